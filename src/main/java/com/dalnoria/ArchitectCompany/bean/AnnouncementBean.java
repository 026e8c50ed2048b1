/*
 * Reply bean that adds a single desc text to the inherited status and msg fields.
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * Announcement (announ.php).
 */
public class AnnouncementBean extends BaseBean {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
