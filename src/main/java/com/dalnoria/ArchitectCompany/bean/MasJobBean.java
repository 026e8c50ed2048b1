/*
 * Carries the worker's hired jobs as one list of MasJobInfo rows; the list is null until
 * setJoblist stores one.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * The worker's hired jobs (master/mas_joblist.php).
 */
public class MasJobBean extends BaseBean {
    private List<MasJobInfo> joblist;

    public List<MasJobInfo> getJoblist() {
        return joblist;
    }

    public void setJoblist(List<MasJobInfo> joblist) {
        this.joblist = joblist;
    }
}
