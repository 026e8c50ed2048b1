/*
 * Adds to BaseView callbacks that deliver a JobListBean or report failure as a message string or
 * as a token error.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.JobListBean;

public interface SeeRecruistListImp extends BaseView{
    void onShowView(JobListBean bean);
    void onTokenError();
    void onError(String msg);
}
