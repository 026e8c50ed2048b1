/*
 * Adds to BaseView callbacks that deliver a BaseBean or report failure as a message string or as a
 * token error.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.BaseBean;

public interface WorkerMakingImp extends BaseView{
    void onShowView(BaseBean bean);

    void onError(String message);

    void onTokenError();
}
