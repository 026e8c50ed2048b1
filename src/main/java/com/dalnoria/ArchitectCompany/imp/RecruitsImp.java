/*
 * Adds to BaseView two separate result callbacks, one for a RegionBean and one for a SpeciesBean,
 * plus token and message-carrying error notices.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.RegionBean;
import com.dalnoria.ArchitectCompany.bean.SpeciesBean;

public interface RecruitsImp extends BaseView{
    void onShowView(RegionBean bean);
    void onShowViewSpecies(SpeciesBean bean);
    void onTokenError();
    void onError(String message);
}
