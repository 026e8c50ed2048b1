/*
 * Adds to BaseView callbacks that deliver a MasApplyListBean result or report failure, either as a
 * message string or as a token error.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.MasApplyListBean;

public interface ApplyFragmentImp extends BaseView{
    void onShowView(MasApplyListBean bean);

    void onError(String message);

    void onTokenError();
}
