/*
 * Adds to BaseView callbacks delivering a CompMasApplyListBean or a bare update signal, plus token
 * and message-carrying error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.CompMasApplyListBean;

public interface ContactImp extends BaseView{
    void onShowView(CompMasApplyListBean bean);
    void onUpdate();
    void onTokenError();

    void onError(String msg);
}
