/*
 * Adds to BaseView callbacks for an InformationBean through onShowArticle, an isUnLogin flag and a
 * bare onUpload signal, plus token and message errors.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.InformationBean;

public interface StatementImp extends BaseView{
    void onShowArticle(InformationBean bean);
    /**
     * The flag is a boxed Boolean, so it may be null, and unboxing null throws
     * NullPointerException.
     */
    void isUnLogin(Boolean isUnLogin);
    void onUpload();
    void onTokenError();

    void onError(String msg);
}
