/*
 * Adds to BaseView callbacks for a MaterialBean through showShop, a boxed Boolean login flag and
 * token errors, and declares no message-carrying onError.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.MaterialBean;

public interface MaterialShopImp extends BaseView{
    void showShop(MaterialBean bean);
    void isLogin(Boolean isLogin);
    void onTokenError();
}
