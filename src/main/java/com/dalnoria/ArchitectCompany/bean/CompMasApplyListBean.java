/*
 * Reply bean whose userlist holds the applicant rows. The nested Userlist type is static, so rows
 * are created without an outer instance, and it is Serializable so one row can be serialized on
 * its own.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Pending applicants (company/comp_confirmmaslist.php).
 */
public class CompMasApplyListBean extends BaseBean {
    /**
     * null until set; callers should treat null and empty the same way.
     */
    private List<Userlist> userlist;

    public List<Userlist> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<Userlist> userlist) {
        this.userlist = userlist;
    }

    /**
     * One applicant.
     */
    public static class Userlist implements Serializable {
        /**
         * userid and projobuserid are two separate string keys, and each row carries both.
         */
        private String userid;
        private String projobuserid;
        private String nickname;
        private String phone;
        /**
         * age is text, like the other numeric fields in these beans.
         */
        private String age;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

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
    }
}
