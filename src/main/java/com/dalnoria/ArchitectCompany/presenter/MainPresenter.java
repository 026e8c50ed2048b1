/*
 * Fetches the main screen's data: system announcements, message status and a paged job list. All
 * three methods follow one pattern. Each signs with its endpoint's key over the current time and
 * takes the user id from the stored form by UserUtil.tab (mas_id for MAS, comp_id otherwise). It
 * sends the tab itself along with the id and token. It then routes the response by status: "1" to
 * a dedicated view callback, "2" to onTokenError, and any other status to onError with the server
 * message. The methods share no state, so they can run in any order once login has stored the user
 * form and set the tab.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.AnnouncementBean;
import com.dalnoria.ArchitectCompany.bean.JobListBean;
import com.dalnoria.ArchitectCompany.bean.NewsStatusBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.MainImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class MainPresenter extends BasePresenter<MainImp> {
    //接口簽名密鑰
    private static final String ANNOUNCEMENT_SIGN = "YOUR_ANNOUNCEMENT_SIGN_KEY";
    private static final String NEWS_SIGN = "YOUR_NEWS_SIGN_KEY";
    private static final String JOB_SIGN = "YOUR_JOB_SIGN_KEY";

    public MainPresenter(MainImp baseView) {
        super(baseView);
    }

    //獲取系统公告
    public void getAnnouncement(String type) {
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(ANNOUNCEMENT_SIGN + data + ANNOUNCEMENT_SIGN);
        UserBean userBean = UserUtil.getUserForm();
        String id;
        // The role decides which stored id identifies the user; the token is the same field for
        // both roles.
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            id = userBean.getMas_id();
        } else {
            id = userBean.getComp_id();
        }
        // The caller's type is forwarded unchanged as the first argument. The tab value also goes
        // out as the role parameter, so one endpoint serves both inspectors and companies.
        addDisposable(apiServer.getAnnorncement(type, ANNOUNCEMENT_SIGN, data, sign, UserUtil.tab, id, userBean.getToken()), new BaseObserver<AnnouncementBean>(baseView) {
            @Override
            public void onSuccess(AnnouncementBean announcementBean) {
                if (announcementBean.getStatus().equals("1")) {
                    baseView.onShowAnnouncement(announcementBean);
                } else if (announcementBean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.onError(announcementBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {

            }

        });
    }

    //获取消息狀态
    public void getStatus() {
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(NEWS_SIGN + data + NEWS_SIGN);
        UserBean userBean = UserUtil.getUserForm();
        String id;
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            id = userBean.getMas_id();
        } else {
            id = userBean.getComp_id();
        }
        addDisposable(apiServer.getNewsStatus(NEWS_SIGN, data, sign, UserUtil.tab, id, userBean.getToken()), new BaseObserver<NewsStatusBean>(baseView) {
            @Override
            public void onSuccess(NewsStatusBean newsStatusBean) {
                if (newsStatusBean.getStatus().equals("1")) {
                    // On success the whole status bean goes to the view; this method reads no
                    // fields from it here.
                    baseView.onNewsStatus(newsStatusBean);
                } else if (newsStatusBean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.onError(newsStatusBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {

            }

        });
    }

    //獲取工單列表
    public void getJobList(int page, int rows, Boolean isBack) {
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(JOB_SIGN + data + JOB_SIGN);
        UserBean userBean = UserUtil.getUserForm();
        String id;
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            id = userBean.getMas_id();
        } else {
            id = userBean.getComp_id();
        }
        // page and rows are sent as decimal strings, so page 2 with rows 10 becomes "2" and "10".
        // isBack is passed through as addDisposable's third argument.
        addDisposable(apiServer.getJobList(JOB_SIGN, data, sign, UserUtil.tab, id, userBean.getToken(), String.valueOf(page), String.valueOf(rows)), new BaseObserver<JobListBean>(baseView) {
            @Override
            public void onSuccess(JobListBean jobListBean) {
                if (jobListBean.getStatus().equals("1")) {
                    baseView.onJobList(jobListBean);
                } else if (jobListBean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.onError(jobListBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {

            }

        }, isBack);
    }
}
