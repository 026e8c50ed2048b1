/*
 * Loads two things for the company's published-projects screen: an announcement and one page of
 * the company's project jobs. Each request first takes the current time as a string, builds a SHA1
 * sign from the API key string wrapped around that time, and sends key, time and sign with the
 * user's id and token through apiServer. Responses are routed by their status string to the view.
 * Job lists pass through getBean, which tags each job with an image id from MajorUrl, before the
 * view sees them.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.AnnouncementBean;
import com.dalnoria.ArchitectCompany.bean.CompProjobBean;
import com.dalnoria.ArchitectCompany.bean.MajorBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.EmpProuductRecordImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.KeyWordUtils;
import com.dalnoria.ArchitectCompany.utils.MajorUrl;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import java.util.List;

/**
 * function：我发布的项目
 */
public class EmpProuductRecordPreesenter extends BasePresenter<EmpProuductRecordImp> {

    public EmpProuductRecordPreesenter(EmpProuductRecordImp baseView) {
        super(baseView);
    }

    public void getAnnouncement() {
        // The same time string goes into both the sign and the request, so it is read once and
        // reused for both.
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean user = UserUtil.getUserForm();
        // UserUtil.tab decides which id is sent: the mas id when tab equals UserUtil.MAS, the
        // company id otherwise.
        String id = UserUtil.tab.equals(UserUtil.MAS) ? user.getMas_id() : user.getComp_id();
        // The sign is SHA1 of key + time + key, so with time t the hashed text is
        // "ANNOUNCEMENT_API_KEY" + t + "ANNOUNCEMENT_API_KEY".
        String sign = CommonUtils.SHA1("ANNOUNCEMENT_API_KEY" + time + "ANNOUNCEMENT_API_KEY");
        addDisposable(apiServer.getAnnorncement(KeyWordUtils.ANN_COMPRECRUIT, "ANNOUNCEMENT_API_KEY", time, sign, UserUtil.tab, id, user.getToken()), new BaseObserver<AnnouncementBean>(baseView) {
            @Override
            public void onSuccess(AnnouncementBean ann) {
                // Status "1" shows the announcement, "2" reports a token error, and any other
                // status passes the server's msg to onError.
                if (ann.getStatus().equals("1")) {
                    baseView.onShowAnnoun(ann);
                } else if (ann.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.onError(ann.getMsg());
                }
            }

            @Override
            public void onError(String msg) {

            }

        });

    }

    /**
     * Both numbers are sent as strings, and in the call pageSize comes before pageNo.
     */
    public void getData(String current, int pageNo, int pageSize, Boolean request) {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean user = UserUtil.getUserForm();
        String sign = CommonUtils.SHA1("COMP_API_KEY" + time + "COMP_API_KEY");
        // Unlike getAnnouncement, this request always sends the company id whatever UserUtil.tab
        // holds.
        addDisposable(apiServer.getCompProjob("COMP_API_KEY", time, sign
                , user.getComp_id(), user.getToken(), current, String.valueOf(pageSize)
                , String.valueOf(pageNo))
                , new BaseObserver<CompProjobBean>(baseView) {
                    @Override
                    public void onSuccess(CompProjobBean bean) {
                        if (bean.getStatus().equals("1")) {
                            // getBean changes the response's job objects in place before they
                            // reach the view.
                            baseView.onShowProJob(getBean(bean));
                        } else if (bean.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            baseView.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, request);
    }

    /**
     * 获取image
     */
    private CompProjobBean getBean(CompProjobBean bean) {
        // Every job is compared with every MajorBean by level_1. If several entries match, the
        // last one's image id wins, and a job with no match keeps whatever image id it already
        // had.
        List<MajorBean> data = MajorUrl.getData();
        List<CompProjobBean.ProjobInfo> list = bean.getProjoblist();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                if (list.get(i).getLevel_1().equals(data.get(j).getLevel_1())) {
                    list.get(i).setImgeId(data.get(j).getImgId());
                }
            }
        }
        bean.setProjoblist(list);
        return bean;
    }
}
