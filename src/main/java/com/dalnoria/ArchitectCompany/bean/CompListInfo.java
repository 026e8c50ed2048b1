/*
 * Plain ranking row of name, avg and comp_no strings. It does not extend BaseBean, so it carries
 * no status or msg of its own.
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * One company ranking row.
 */
public class CompListInfo {
    private String name;
    /**
     * avg is kept as text and is not parsed here.
     */
    private String avg;
    private String comp_no;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getComp_no() {
        return comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }
}
