/*
 * One ranking row held as three strings; avg is text, so ranking needs parsing first, because as
 * strings "10.0" sorts before "9.5".
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * One ranking row.
 */
public class MasListInfo {
    private String name;
    private String avg;
    private String masno;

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

    public String getMasno() {
        return masno;
    }

    public void setMasno(String masno) {
        this.masno = masno;
    }
}
