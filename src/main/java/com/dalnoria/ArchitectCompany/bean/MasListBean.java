/*
 * Holds two separate ranking lists, one of MasListInfo rows and one of CompListInfo rows. Nothing
 * here gives them defaults, so a caller reading one list must handle null when only the other was
 * set.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * Ranking (mas_list.php: maslist, comp_list.php: complist).
 */
public class MasListBean extends BaseBean {
    private List<MasListInfo> maslist;
    private List<CompListInfo> complist;

    public List<MasListInfo> getMaslist() {
        return maslist;
    }

    public void setMaslist(List<MasListInfo> maslist) {
        this.maslist = maslist;
    }

    public List<CompListInfo> getComplist() {
        return complist;
    }

    public void setComplist(List<CompListInfo> complist) {
        this.complist = complist;
    }
}
