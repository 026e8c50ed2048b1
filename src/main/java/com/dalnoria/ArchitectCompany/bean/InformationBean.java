package com.dalnoria.ArchitectCompany.bean;

/**
 * Text page (unsign_info/signed_info/contact_us), HTML in desc.
 */
public class InformationBean extends BaseBean {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
