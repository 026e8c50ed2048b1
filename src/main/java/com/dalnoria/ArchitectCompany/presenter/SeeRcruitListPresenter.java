/*
 * Loads pages of job postings for the signed-in account. The request sends the key, the time and a
 * SHA-1 sign of key+time+key, then the tab, the tab-dependent id and the token, then page and size
 * as strings. Status "1" shows the page and "2" reports a token error, while both other statuses
 * and observer errors reach onError; the loading flag is passed to addDisposable along with the
 * observer.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.JobListBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.SeeRecruistListImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class SeeRcruitListPresenter extends BasePresenter<SeeRecruistListImp>{
    public SeeRcruitListPresenter(SeeRecruistListImp netWorkViewImp) {
        super(netWorkViewImp);
    }

    public void getJobList(int page,int size,Boolean loading){
        String time= CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean userBean=UserUtil.getUserForm();
        // The MAS id is used when the tab is MAS and the company id otherwise, so getUserForm must
        // return a user here.
        String id=UserUtil.tab.equals(UserUtil.MAS)?userBean.getMas_id():userBean.getComp_id();
        String sign= CommonUtils.SHA1("YOUR_JOB_LIST_KEY"+time+"YOUR_JOB_LIST_KEY");
        addDisposable(apiServer.getJobList("YOUR_JOB_LIST_KEY",time,sign,UserUtil.tab,id,userBean.getToken(),String.valueOf(page),String.valueOf(size)),
                new BaseObserver<JobListBean>(baseView) {
                    @Override
                    public void onSuccess(JobListBean data) {
                        if (data.getStatus().equals("1")){
                            baseView.onShowView(data);
                        }else if (data.getStatus().equals("2")){
                            baseView.onTokenError();
                        }else {
                            baseView.onError(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onError(msg);
                    }
                },loading);
    }
}
