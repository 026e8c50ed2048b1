/*
 * Adds to BaseView a no-argument success callback and an error callback carrying a message.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;

public interface CompLoginImp extends BaseView{
    void onShowView();
    void onError(String message);
}
