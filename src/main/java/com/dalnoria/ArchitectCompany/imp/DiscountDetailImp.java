/*
 * Adds to BaseView callbacks delivering a DiscountDetailBean and a login flag, plus token and
 * message-carrying error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.DiscountDetailBean;

public interface DiscountDetailImp extends BaseView{
    void onShowView(DiscountDetailBean bean);
    /**
     * The flag is a boxed Boolean, so it may be null, and unboxing null into a boolean throws
     * NullPointerException.
     */
    void isLogin(Boolean isLogin);
    void onTokenError();

    void onError(String msg);
}
