/*
 * Adds to BaseView callbacks delivering a CompMasApplyDetailBean or a bare update signal, plus
 * token and message-carrying error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.CompMasApplyDetailBean;

public interface EmpContactDetailsImp extends BaseView{
    void onShowView(CompMasApplyDetailBean bean);
    void onUpdate();
    void onTokenError();

    void onError(String msg);
}
