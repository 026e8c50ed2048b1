/*
 * Adds to BaseView callbacks delivering a DiscountBean and a login flag, plus token and
 * message-carrying error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.DiscountBean;

public interface VIPDiscountImp extends BaseView{
    void onShowView(DiscountBean bean);
    /**
     * The flag is a boxed Boolean, so it may be null, and unboxing null throws
     * NullPointerException.
     */
    void isLogin(Boolean islogin);
    void onTokenError();

    void onError(String msg);
}
