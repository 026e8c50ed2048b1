/*
 * Adds to BaseView callbacks that deliver a ChangePassWordBean or report failure as a message
 * string or as a token error.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.ChangePassWordBean;

public interface MasEditPwdImp extends BaseView{
    void onShowView(ChangePassWordBean bean);
    void onError(String message);

    void onTokenError();
}
