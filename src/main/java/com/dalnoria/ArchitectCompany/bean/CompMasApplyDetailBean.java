/*
 * Reply bean for a single applicant's details: status label, nickname, age and phone as strings,
 * plus a list of ProfessionInfo entries. These sit on top of the inherited status and msg.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * One applicant (company/comp_confirmmasdetail.php).
 */
public class CompMasApplyDetailBean extends BaseBean {
    /**
     * status_name is stored separately from the inherited status field, which holds the reply's
     * own outcome.
     */
    private String status_name;
    private String nickname;
    /**
     * age is text, so any comparison needs parsing.
     */
    private String age;
    private String phone;
    /**
     * profession defaults to null when never set, so callers iterating it must check for null
     * first.
     */
    private List<ProfessionInfo> profession;

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<ProfessionInfo> getProfession() {
        return profession;
    }

    public void setProfession(List<ProfessionInfo> profession) {
        this.profession = profession;
    }
}
