/*
 * Reply bean whose projobuserlist holds one CompRecruitMasInfo per hired worker. Each row has
 * contact fields, two status strings and a ProfessionInfo list. The nested type is static and
 * Serializable, so a single row can be serialized alone.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Workers hired for a job (company/comp_projobuserlist.php).
 */
public class CompRecruitMasListBean extends BaseBean {
    /**
     * null until set; handle absence the same as an empty list.
     */
    private List<CompRecruitMasInfo> projobuserlist;

    public List<CompRecruitMasInfo> getProjobuserlist() {
        return projobuserlist;
    }

    public void setProjobuserlist(List<CompRecruitMasInfo> projobuserlist) {
        this.projobuserlist = projobuserlist;
    }

    /**
     * One hired worker.
     */
    public static class CompRecruitMasInfo implements Serializable {
        /**
         * projobuserid has the same key name as in CompMasApplyListBean.Userlist, so rows from
         * both lists carry it.
         */
        private String projobuserid;
        private String nickname;
        private String phone;
        /**
         * age stays text, like the other numeric-looking fields.
         */
        private String age;
        /**
         * prostatus and status_code are two independent strings; nothing here keeps them
         * consistent.
         */
        private String prostatus;
        private String status_code;
        /**
         * profession uses the same ProfessionInfo element type as CompMasApplyDetailBean, so one
         * trade-list renderer can take either, and it is null until set.
         */
        private List<ProfessionInfo> profession;

        public String getProjobuserid() {
            return projobuserid;
        }

        public void setProjobuserid(String projobuserid) {
            this.projobuserid = projobuserid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getProstatus() {
            return prostatus;
        }

        public void setProstatus(String prostatus) {
            this.prostatus = prostatus;
        }

        public String getStatus_code() {
            return status_code;
        }

        public void setStatus_code(String status_code) {
            this.status_code = status_code;
        }

        public List<ProfessionInfo> getProfession() {
            return profession;
        }

        public void setProfession(List<ProfessionInfo> profession) {
            this.profession = profession;
        }
    }
}
