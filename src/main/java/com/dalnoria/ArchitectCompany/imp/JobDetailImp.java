/*
 * Adds to BaseView callbacks delivering a JobDetailBean or a bare onApply signal, plus token and
 * message-carrying error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.JobDetailBean;

public interface JobDetailImp extends BaseView{
    void onShowView(JobDetailBean bean);
    void onApply();
    void onTokenError();
    void onError(String message);
}
