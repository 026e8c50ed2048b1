/*
 * Holds one user's ids, token and two flags, plus optional worker and company profiles. The fields
 * are independent: nothing here ties mas to which of mas_id or comp_id is set, or checks that
 * workerData or compBean fits it, so callers must keep them consistent.
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * Login/sign reply; also the stored user form (UserUtil) with the client-only auto, mas, workerData and compBean.
 */
public class UserBean extends BaseBean {
    private String mas_id;
    private String comp_id;
    /**
     * The token is held as a plain string with no expiry or check, and whoever stores this object
     * stores the token with it.
     */
    private String token;
    /**
     * Both flags default to false, so a freshly built bean reads as not auto and not mas until
     * they are set.
     */
    private boolean auto;
    private boolean mas;
    private WorkerBean workerData;
    private CompBean compBean;

    public String getMas_id() {
        return mas_id;
    }

    public void setMas_id(String mas_id) {
        this.mas_id = mas_id;
    }

    public String getComp_id() {
        return comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public boolean isMas() {
        return mas;
    }

    public void setMas(boolean mas) {
        this.mas = mas;
    }

    public WorkerBean getWorkerData() {
        return workerData;
    }

    public void setWorkerData(WorkerBean workerData) {
        this.workerData = workerData;
    }

    public CompBean getCompBean() {
        return compBean;
    }

    public void setCompBean(CompBean compBean) {
        this.compBean = compBean;
    }
}
