/*
 * Adds to BaseView a no-argument update callback plus token and message error callbacks.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;

public interface EmpMakingWorderImp extends BaseView{
    void onUpdateView();
    void onTokenError();

    void onError(String message);
}
