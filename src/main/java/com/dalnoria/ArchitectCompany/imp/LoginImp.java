/*
 * Adds to BaseView a success callback in two overloaded forms and an error callback carrying a
 * message.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.UserBean;

public interface LoginImp extends BaseView{
    void onShowView(UserBean bean);
    /**
     * An implementer must provide both overloads, and the argument list of the call decides which
     * one runs.
     */
    void onShowView();
    void onError(String message);
}
