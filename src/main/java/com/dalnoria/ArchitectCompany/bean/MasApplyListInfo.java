/*
 * Plain holder for one application's six text fields; each getter returns what its setter stored,
 * with no parsing, defaults or checks, so every field is null until set.
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * One application of the worker.
 */
public class MasApplyListInfo {
    /**
     * Kept as text and given no meaning here, so callers comparing it must match the exact strings
     * they received.
     */
    private String status;
    private String area;
    private String specie;
    private String profession;
    private String type;
    private String company;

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

    public String getSpecie() {
        return specie;
    }

    public void setSpecie(String specie) {
        this.specie = specie;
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
}
