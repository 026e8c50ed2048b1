/*
 * One region as a name and a level, both text, so level checks must compare strings, for example
 * "2".equals(level).
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;

/**
 * One region; level "1" to "3".
 */
public class RegionInfo implements Serializable {
    private String name;
    private String level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
