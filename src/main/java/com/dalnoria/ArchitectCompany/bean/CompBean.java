/*
 * Reply bean for the company profile, adding seven string fields to the inherited status and msg.
 * Counts and averages arrive and stay as text.
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * Company profile (company/comp_getinfo.php).
 */
public class CompBean extends BaseBean {
    /**
     * average is a String, so arithmetic or formatting needs parsing by the caller, which must
     * allow for null or non-numeric text.
     */
    private String average;
    /**
     * emp_num and pro_num are counts kept as strings, with the same parsing caveat.
     */
    private String emp_num;
    private String pro_num;
    /**
     * emp_status and type are kept side by side with no link enforced between them.
     */
    private String emp_status;
    private String type;
    private String nickname;
    /**
     * comp_no has the same key name as in CompListInfo, so both types carry the field under one
     * name.
     */
    private String comp_no;

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getEmp_num() {
        return emp_num;
    }

    public void setEmp_num(String emp_num) {
        this.emp_num = emp_num;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getEmp_status() {
        return emp_status;
    }

    public void setEmp_status(String emp_status) {
        this.emp_status = emp_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getComp_no() {
        return comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }
}
