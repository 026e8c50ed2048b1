/*
 * Mutable form object whose fields are all plain strings, set one screen at a time through
 * setters. Nothing is validated here, so any field may still be null when the form is read. Java
 * serialization of the form also writes pro_data, so that list and its AddProjectInfo entries must
 * be serializable too.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;
import java.util.List;

/**
 * New project form, carried between the posting screens.
 */
public class AddProjectBean implements Serializable {
    private String district;
    private String specie;
    private String duration;
    /**
     * startday and endday are free text; no ordering between them is checked.
     */
    private String startday;
    private String endday;
    /**
     * remark may stay null when left unset.
     */
    private String remark;
    /**
     * getPro_data returns the stored list itself, so items added through it change this form
     * directly; the list is null until set.
     */
    private List<AddProjectInfo> pro_data;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getSpecie() {
        return specie;
    }

    public void setSpecie(String specie) {
        this.specie = specie;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStartday() {
        return startday;
    }

    public void setStartday(String startday) {
        this.startday = startday;
    }

    public String getEndday() {
        return endday;
    }

    public void setEndday(String endday) {
        this.endday = endday;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AddProjectInfo> getPro_data() {
        return pro_data;
    }

    public void setPro_data(List<AddProjectInfo> pro_data) {
        this.pro_data = pro_data;
    }
}
