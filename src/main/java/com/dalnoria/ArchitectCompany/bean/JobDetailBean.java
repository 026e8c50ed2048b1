/*
 * Reply bean for one job's full details: ids, trade, area, dates and times, salary range, specie,
 * apply, tip and remark. All of them are strings stored alongside the inherited status and msg.
 * Nothing is parsed or checked, so numeric and date values stay exactly as sent.
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * One job (jobdetail.php).
 */
public class JobDetailBean extends BaseBean {
    /**
     * job_id and project_id are snake_case here, whereas the company beans spell them jobid and
     * projectid.
     */
    private String job_id;
    private String project_id;
    /**
     * profession is a single string here, not the ProfessionInfo list used by the applicant beans.
     */
    private String profession;
    private String area;
    /**
     * about_date is a separate string from startdate and enddate, and no code relates the three.
     */
    private String about_date;
    /**
     * startdate and enddate, and starttime and endtime, form two pairs; no check ties any start to
     * its end.
     */
    private String startdate;
    private String enddate;
    private String remark;
    /**
     * min_salary and max_salary are text and never compared, so code that joins them gets them
     * exactly as given.
     */
    private String min_salary;
    private String max_salary;
    private String specie;
    private String starttime;
    private String endtime;
    /**
     * apply is kept as text, so a caller that treats it as a flag must compare strings, not
     * booleans.
     */
    private String apply;
    /**
     * tip is stored beside remark, and both read null when the reply leaves them out.
     */
    private String tip;

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAbout_date() {
        return about_date;
    }

    public void setAbout_date(String about_date) {
        this.about_date = about_date;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMin_salary() {
        return min_salary;
    }

    public void setMin_salary(String min_salary) {
        this.min_salary = min_salary;
    }

    public String getMax_salary() {
        return max_salary;
    }

    public void setMax_salary(String max_salary) {
        this.max_salary = max_salary;
    }

    public String getSpecie() {
        return specie;
    }

    public void setSpecie(String specie) {
        this.specie = specie;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
