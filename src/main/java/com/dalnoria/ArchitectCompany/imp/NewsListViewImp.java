/*
 * Adds to BaseView callbacks delivering a NewsListBean or a bare onDelete signal, plus message and
 * token error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.NewsListBean;

public interface NewsListViewImp extends BaseView{
    void onShowView(NewsListBean bean);
    void onError(String message);
    void onDelete();

    void onTokenError();
}
