package com.dalnoria.ArchitectCompany.bean;

/**
 * Reply of mas_editpwd/mas_editinfo/mas_editprofession; newToken after a password change.
 */
public class ChangePassWordBean extends BaseBean {
    private String newToken;

    public String getNewToken() {
        return newToken;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }
}
