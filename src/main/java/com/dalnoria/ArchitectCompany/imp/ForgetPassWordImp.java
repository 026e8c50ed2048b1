/*
 * Adds to BaseView callbacks for a ForgetPassWordBean result and a separate onDialog taking an
 * InformationBean, plus token and message-carrying error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.ForgetPassWordBean;
import com.dalnoria.ArchitectCompany.bean.InformationBean;

public interface ForgetPassWordImp extends BaseView{
    void onShowView(ForgetPassWordBean bean);
    void onDialog(InformationBean bean);
    void onTokenError();
    void onError(String message);
}
