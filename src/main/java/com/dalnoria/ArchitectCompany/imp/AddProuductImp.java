/*
 * Adds to BaseView callbacks that hand the implementer a BaseBean result or a bare new-view
 * signal, and report token or message-carrying errors.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.BaseBean;

public interface AddProuductImp extends BaseView{
    void onNewView();
    void onShowView(BaseBean bean);
    void onTokenError();

    void onError(String message);
}
