/*
 * Adds to BaseView callbacks delivering a CompProjectListBean and a status-update outcome, plus
 * token and message-carrying error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.CompProjectListBean;

public interface EmployerProJectImp extends BaseView{
    void onShowView(CompProjectListBean bean);
    /**
     * The outcome is a boxed Boolean, so it may be null, and unboxing null into a boolean throws
     * NullPointerException.
     */
    void onUpdateStatus(Boolean isSuccess);
    void onTokenError();
    void onError(String message);
}
