/*
 * Adds to BaseView three separate result callbacks, for a JobListBean, an AnnouncementBean and a
 * NewsStatusBean, plus token and message-carrying error notices, with no order declared among
 * them.
 */
package com.dalnoria.ArchitectCompany.imp;

import com.dalnoria.ArchitectCompany.base.BaseView;
import com.dalnoria.ArchitectCompany.bean.AnnouncementBean;
import com.dalnoria.ArchitectCompany.bean.JobListBean;
import com.dalnoria.ArchitectCompany.bean.NewsStatusBean;

public interface MainImp extends BaseView{
    void onJobList(JobListBean bean);
    void onShowAnnouncement(AnnouncementBean bean);
    void onError(String message);
    void onTokenError();
    void onNewsStatus(NewsStatusBean bean);
}
