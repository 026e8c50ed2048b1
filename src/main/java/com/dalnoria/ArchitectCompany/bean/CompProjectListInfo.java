/*
 * One project row holding its id, district, two status strings and two views of its jobs:
 * profection as received, and list as MajorBean groups. Neither this type nor its nested
 * Profection is Serializable, unlike the job beans in CompProjobBean. Nothing here keeps the two
 * job views in step.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * One project; list is the client's grouping of profection.
 */
public class CompProjectListInfo {
    private String projectid;
    private String district;
    /**
     * status and status_code are stored independently and never synchronised in this class.
     */
    private String status;
    private String status_code;
    /**
     * Reads as null when never set, so iterate only after a null check.
     */
    private List<Profection> profection;
    /**
     * list is never derived from profection in this class, so changing profection leaves list as
     * it was until whoever builds the grouping rebuilds it.
     */
    private List<MajorBean> list;

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public List<Profection> getProfection() {
        return profection;
    }

    public void setProfection(List<Profection> profection) {
        this.profection = profection;
    }

    public List<MajorBean> getList() {
        return list;
    }

    public void setList(List<MajorBean> list) {
        this.list = list;
    }

    /**
     * One job line of the project.
     */
    public static class Profection {
        /**
         * Profection has only the two level fields and totalperson, without AddProjectInfo's times
         * or salaries.
         */
        private String level_1;
        private String level_2;
        /**
         * totalperson is a string, so summing heads across lines requires parsing each value.
         */
        private String totalperson;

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
    }
}
