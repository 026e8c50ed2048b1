/*
 * Adds to BaseView callbacks delivering a CompRecruitMasListBean or a bare update signal, plus
 * token and message-carrying error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.CompRecruitMasListBean;

public interface EmpProudWorkerImp extends BaseView{
    void onShowView(CompRecruitMasListBean bean);
    void onUpdateView();

    void onTokenError();
    void onError(String msg);
}
