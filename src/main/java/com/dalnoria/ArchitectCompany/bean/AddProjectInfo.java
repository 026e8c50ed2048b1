/*
 * Serializable value object for one job line inside AddProjectBean's pro_data. It holds two trade
 * levels, a head count, start and end times and a salary range, all as strings.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;

/**
 * One job line of a new project, sent in pro_data.
 */
public class AddProjectInfo implements Serializable {
    /**
     * level_1 and level_2 use the same names as the trade levels in the other job beans, such as
     * CompProjectListInfo.Profection.
     */
    private String level_1;
    private String level_2;
    /**
     * The head count is text, so any numeric check or arithmetic must parse it first and handle
     * null.
     */
    private String totalperson;
    /**
     * starttime and endtime are stored as given, with no ordering check.
     */
    private String starttime;
    private String endtime;
    /**
     * minsalary and maxsalary are never compared here, so a minimum above the maximum is stored
     * unchanged.
     */
    private String minsalary;
    private String maxsalary;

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

    public String getTotalperson() {
        return totalperson;
    }

    public void setTotalperson(String totalperson) {
        this.totalperson = totalperson;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getMinsalary() {
        return minsalary;
    }

    public void setMinsalary(String minsalary) {
        this.minsalary = minsalary;
    }

    public String getMaxsalary() {
        return maxsalary;
    }

    public void setMaxsalary(String maxsalary) {
        this.maxsalary = maxsalary;
    }
}
