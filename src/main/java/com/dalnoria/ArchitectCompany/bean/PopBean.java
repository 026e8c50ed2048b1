package com.dalnoria.ArchitectCompany.bean;

/**
 * Notice on the job-seeking page (pop.php).
 */
public class PopBean extends BaseBean {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
