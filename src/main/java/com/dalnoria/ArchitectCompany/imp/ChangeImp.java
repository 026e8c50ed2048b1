/*
 * Adds to BaseView callbacks that deliver an UpdatedPassWorkBean result or report failure as a
 * message string or as a token error.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.UpdatedPassWorkBean;

public interface ChangeImp extends BaseView{
    void onShowView(UpdatedPassWorkBean bean);
    void onError(String message);

    void onTokenError();
}
