/*
 * One trade entry made of a top level, a second level and a seniority, all strings; it is
 * Serializable, so an entry can be written out with its fields.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;

/**
 * One trade of a worker.
 */
public class ProfessionInfo implements Serializable {
    private String level_1;
    private String level_2;
    /**
     * Seniority is text, not a number; nothing here parses it or checks its range.
     */
    private String seniority;

    public String getLevel_1() {
        return level_1;
    }

    public void setLevel_1(String level_1) {
        this.level_1 = level_1;
    }

    public String getLevel_2() {
        return level_2;
    }

    public void setLevel_2(String level_2) {
        this.level_2 = level_2;
    }

    public String getSeniority() {
        return seniority;
    }

    public void setSeniority(String seniority) {
        this.seniority = seniority;
    }
}
