/*
 * Reply bean for the job board, wrapping a list of JobListInfo rows. Each row holds job_id plus
 * short strings for apply, area, profession, type, salary, specie and status. Here salary is one
 * combined string, unlike the min and max pair in JobDetailBean.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * Job board (joblist.php).
 */
public class JobListBean extends BaseBean {
    /**
     * null until set; treat an absent list like an empty one.
     */
    private List<JobListInfo> joblist;

    public List<JobListInfo> getJoblist() {
        return joblist;
    }

    public void setJoblist(List<JobListInfo> joblist) {
        this.joblist = joblist;
    }

    /**
     * One job; status is a display label.
     */
    public static class JobListInfo {
        /**
         * job_id has the same key name as in JobDetailBean.
         */
        private String job_id;
        private String apply;
        private String area;
        private String profession;
        /**
         * type and specie are two different strings kept side by side.
         */
        private String type;
        /**
         * salary is a single preformatted string, so it cannot be compared numerically without
         * parsing.
         */
        private String salary;
        private String specie;
        /**
         * This status belongs to the row; JobListInfo does not extend BaseBean, so it carries no
         * msg.
         */
        private String status;

        public String getJob_id() {
            return job_id;
        }

        public void setJob_id(String job_id) {
            this.job_id = job_id;
        }

        public String getApply() {
            return apply;
        }

        public void setApply(String apply) {
            this.apply = apply;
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

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getSpecie() {
            return specie;
        }

        public void setSpecie(String specie) {
            this.specie = specie;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
