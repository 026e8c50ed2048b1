package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.WorkerTypeBean;

/**
 * No onError is declared; failures reach implementers through showError.
 */
public interface RegisterProfessionImp extends BaseView{
    void onTokenError();
    void onShowView(WorkerTypeBean bean);
}
