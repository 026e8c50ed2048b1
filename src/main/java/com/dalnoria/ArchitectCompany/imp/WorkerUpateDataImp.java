/*
 * Adds to BaseView a no-argument success callback plus token and message error callbacks.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;

public interface WorkerUpateDataImp extends BaseView{
    void onShowView();
    void onTokenError();
    void onError(String msg);
}
