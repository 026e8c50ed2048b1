/*
 * Adds to BaseView two callbacks that both take a PopBean, onShowView and onUpdateMessgae, plus
 * message and token error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.PopBean;

public interface WorkStatusImp extends BaseView{
    void onShowView(PopBean bean);
    void onUpdateMessgae(PopBean bean);
    void onError(String message);

    void onTokenError();
}
