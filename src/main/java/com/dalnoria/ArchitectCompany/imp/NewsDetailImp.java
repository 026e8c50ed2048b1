/*
 * Adds to BaseView callbacks that deliver a NewsDetailBean or report failure as a message string
 * or as a token error.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.NewsDetailBean;

public interface NewsDetailImp extends BaseView{
    void onShowView(NewsDetailBean bean);
    void onError(String message);
    void onTokenError();
}
