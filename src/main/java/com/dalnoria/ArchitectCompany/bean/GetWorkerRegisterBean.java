/*
 * Mutable, Serializable form for a worker's sign-up. It holds a nickname, login name and password,
 * phone, age, a daily range, a remark and a list of trades in mas_data. Every field is a string
 * filled in by setters, and none is checked here, so any of them can still be null.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Worker registration form, carried between the sign-up screens.
 */
public class GetWorkerRegisterBean implements Serializable {
    private String nickname;
    /**
     * loginname and loginpsd are plain string fields like the rest, with no trimming or length
     * checks.
     */
    private String loginname;
    private String loginpsd;
    private String phone;
    /**
     * daily_from and daily_to are separate strings; no ordering between them is checked.
     */
    private String daily_from;
    private String daily_to;
    /**
     * age is text, so any range check needs parsing and must allow null.
     */
    private String age;
    private String remark;
    /**
     * The entries are GetWorkerRegisterInfo, which is Serializable, so the whole form serializes
     * as long as the list implementation does too.
     */
    private List<GetWorkerRegisterInfo> mas_data;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getLoginpsd() {
        return loginpsd;
    }

    public void setLoginpsd(String loginpsd) {
        this.loginpsd = loginpsd;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDaily_from() {
        return daily_from;
    }

    public void setDaily_from(String daily_from) {
        this.daily_from = daily_from;
    }

    public String getDaily_to() {
        return daily_to;
    }

    public void setDaily_to(String daily_to) {
        this.daily_to = daily_to;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<GetWorkerRegisterInfo> getMas_data() {
        return mas_data;
    }

    public void setMas_data(List<GetWorkerRegisterInfo> mas_data) {
        this.mas_data = mas_data;
    }
}
