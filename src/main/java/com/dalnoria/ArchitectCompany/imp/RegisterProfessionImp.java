package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.WorkerTypeBean;

/**
 * No onError is declared; only token errors and the WorkerTypeBean reach implementers.
 */
public interface RegisterProfessionImp extends BaseView{
    void onTokenError();
    void onShowView(WorkerTypeBean bean);
}
