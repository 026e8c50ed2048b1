/*
 * Reply bean wrapping the company's project rows as a list of CompProjectListInfo; the list is
 * null until set.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * The company's projects (company/comp_projectlist.php).
 */
public class CompProjectListBean extends BaseBean {
    private List<CompProjectListInfo> projectlist;

    public List<CompProjectListInfo> getProjectlist() {
        return projectlist;
    }

    public void setProjectlist(List<CompProjectListInfo> projectlist) {
        this.projectlist = projectlist;
    }
}
