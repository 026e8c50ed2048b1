/*
 * Adds to BaseView three result callbacks, carrying a WorkerRangeBean, a WorkerAgeBean, and a
 * UserBean through onRegister, plus token and message-carrying error notices, with no call order
 * declared here.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.bean.WorkerAgeBean;
import com.dalnoria.ArchitectCompany.bean.WorkerRangeBean;

public interface IntroduceMyselfImp extends BaseView{
    void onShowView(WorkerRangeBean bean);
    void onShowAge(WorkerAgeBean bean);
    void onRegister(UserBean bean);
    void onTokenError();

    void onError(String msg);
}
