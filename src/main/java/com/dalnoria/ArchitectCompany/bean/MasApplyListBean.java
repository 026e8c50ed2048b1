/*
 * Holds the worker's list of applications in one field; the setter stores the given list as is and
 * the field stays null until it is called.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * The worker's applications (master/mas_applylist.php).
 */
public class MasApplyListBean extends BaseBean {
    private List<MasApplyListInfo> applylist;

    public List<MasApplyListInfo> getApplylist() {
        return applylist;
    }

    public void setApplylist(List<MasApplyListInfo> applylist) {
        this.applylist = applylist;
    }
}
