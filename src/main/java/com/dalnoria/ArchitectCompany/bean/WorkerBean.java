/*
 * Holds a worker's profile: ten text fields and a list of trades typed as GetWorkerRegisterInfo.
 * Numbers such as the average, job count and salary are kept as strings; no parsing, ranges or
 * defaults are applied, so each field is null until set.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * Worker profile (master/mas_getinfo.php).
 */
public class WorkerBean extends BaseBean {
    private String nickname;
    private String mas_no;
    /**
     * average, work_num and salary are text, and comparing them as strings misorders values, for
     * example "10" sorts before "9", so parse them before any arithmetic.
     */
    private String average;
    private String work_num;
    private String work_status;
    private String salary;
    private String phone;
    /**
     * The daily range is two independent strings; nothing here checks that daily_from comes before
     * daily_to or that either one is set.
     */
    private String daily_from;
    private String daily_to;
    private String remark;
    /**
     * Trades use GetWorkerRegisterInfo rather than ProfessionInfo, the same element type as
     * WorkerTypeBean's isSelecterList, so a list of that type can be stored here without
     * conversion.
     */
    private List<GetWorkerRegisterInfo> profession;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMas_no() {
        return mas_no;
    }

    public void setMas_no(String mas_no) {
        this.mas_no = mas_no;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getWork_num() {
        return work_num;
    }

    public void setWork_num(String work_num) {
        this.work_num = work_num;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<GetWorkerRegisterInfo> getProfession() {
        return profession;
    }

    public void setProfession(List<GetWorkerRegisterInfo> profession) {
        this.profession = profession;
    }
}
