/*
 * Adds to BaseView two separate result callbacks, one for an AnnouncementBean and one for a
 * CompProjobBean, with no order between them declared, plus token and message errors.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.AnnouncementBean;
import com.dalnoria.ArchitectCompany.bean.CompProjobBean;

public interface EmpProuductRecordImp extends BaseView{
    void onShowAnnoun(AnnouncementBean bean);
    void onShowProJob(CompProjobBean bean);
    void onTokenError();

    void onError(String message);
}
