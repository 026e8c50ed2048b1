/*
 * Adds to BaseView callbacks delivering a WorkerRangeBean through onShowRange or a bare
 * onUpdateFress signal, plus token and message error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.WorkerRangeBean;

public interface MasUpdateFressFinishImp extends BaseView{
    void onShowRange(WorkerRangeBean bean);
    void onUpdateFress();
    void onTokenError();

    void onError(String message);
}
