package com.dalnoria.ArchitectCompany.bean;

/**
 * Reply of forgotpass.php: the reset id.
 */
public class ForgetPassWordBean extends BaseBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
