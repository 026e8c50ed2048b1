/*
 * Adds to BaseView callbacks that deliver a MasListBean or report failure as a message string or
 * as a token error.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.MasListBean;

public interface RankingListImp extends BaseView{
    void onShowView(MasListBean bean);
    void onError(String message);

    void onTokenError();
}
