/*
 * Holds one hired job as nine text fields with plain accessors and no checks. It implements
 * Serializable, and every field is a String, so a whole row can go through Java serialization.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;

/**
 * One hired job of the worker.
 */
public class MasJobInfo implements Serializable {
    private String jobuserid;
    private String status;
    private String area;
    private String profession;
    private String type;
    private String company;
    /**
     * Start day and phone are plain text; no date or number format is enforced here, so any
     * parsing belongs to the caller.
     */
    private String startday;
    private String phone;
    /**
     * The accessors keep the underscore (getScore_status, setScore_status), so renaming the field
     * means renaming both of them too.
     */
    private String score_status;

    public String getJobuserid() {
        return jobuserid;
    }

    public void setJobuserid(String jobuserid) {
        this.jobuserid = jobuserid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getStartday() {
        return startday;
    }

    public void setStartday(String startday) {
        this.startday = startday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getScore_status() {
        return score_status;
    }

    public void setScore_status(String score_status) {
        this.score_status = score_status;
    }
}
