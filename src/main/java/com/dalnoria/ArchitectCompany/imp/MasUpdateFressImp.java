/*
 * Adds to BaseView callbacks that deliver a WorkerTypeBean or report failure as a message string
 * or as a token error.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.WorkerTypeBean;

public interface MasUpdateFressImp extends BaseView{
    void onShowView(WorkerTypeBean bean);
    void onError(String message);
    void onTokenError();
}
