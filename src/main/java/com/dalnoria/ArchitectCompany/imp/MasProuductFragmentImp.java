/*
 * Adds to BaseView callbacks that deliver a MasJobBean or report failure as a message string or as
 * a token error.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.MasJobBean;

public interface MasProuductFragmentImp extends BaseView{
    void onShowView(MasJobBean bean);
    void onError(String message);

    void onTokenError();
}
