/*
 * Reply bean listing the jobs of one project. Each ProjobInfo row is Serializable so it can be
 * serialized whole, and it carries both projectid and jobid, so a single row identifies its job.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Jobs of a project (company/comp_projoblist.php).
 */
public class CompProjobBean extends BaseBean {
    /**
     * null until set, so check before iterating.
     */
    private List<ProjobInfo> projoblist;

    public List<ProjobInfo> getProjoblist() {
        return projoblist;
    }

    public void setProjoblist(List<ProjobInfo> projoblist) {
        this.projoblist = projoblist;
    }

    /**
     * One job; imgeId is client-only.
     */
    public static class ProjobInfo implements Serializable {
        private String projectid;
        private String jobid;
        private String level_1;
        private String level_2;
        /**
         * totalperson is text and must be parsed before counting.
         */
        private String totalperson;
        /**
         * imgeId is an int and reads 0 until setImgeId is called, so 0 means no icon has been
         * assigned yet.
         */
        private int imgeId;

        public String getProjectid() {
            return projectid;
        }

        public void setProjectid(String projectid) {
            this.projectid = projectid;
        }

        public String getJobid() {
            return jobid;
        }

        public void setJobid(String jobid) {
            this.jobid = jobid;
        }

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

        public int getImgeId() {
            return imgeId;
        }

        public void setImgeId(int imgeId) {
            this.imgeId = imgeId;
        }
    }
}
