/*
 * Serves the job detail screen: getJobDetail loads one job, and getJobApply applies for it. Both
 * requests sign key + time + key with SHA1 and send the user's token. The application also sends a
 * level_2, which getLevel_2 finds by matching jobType against level_1 in the logged-in worker's
 * professions. Responses are routed by status to the view.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterInfo;
import com.dalnoria.ArchitectCompany.bean.JobDetailBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.JobDetailImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import java.util.List;

public class JobDetailPresenter extends BasePresenter<JobDetailImp> {
    public JobDetailPresenter(JobDetailImp baseView) {
        super(baseView);
    }

    public void getJobDetail(String id) {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean user = UserUtil.getUserForm();
        // The id sent depends on UserUtil.tab: the mas id when it equals UserUtil.MAS, the company
        // id otherwise. The tab itself is sent too.
        String loginId = UserUtil.tab.equals(UserUtil.MAS) ? user.getMas_id() : user.getComp_id();
        // The sign wraps time in the key string, the same way as in getJobApply.
        String sign = CommonUtils.SHA1("JOB_API_KEY" + time + "JOB_API_KEY");
        addDisposable(apiServer.getJobDetail("JOB_API_KEY", time, sign, UserUtil.tab
                , loginId, user.getToken(), id)
                , new BaseObserver<JobDetailBean>(baseView) {
                    @Override
                    public void onSuccess(JobDetailBean bean) {
                        // Status "1" shows the detail, "2" goes to onTokenError, and anything else
                        // goes to onError with the server's msg.
                        if (bean.getStatus().equals("1")) {
                            baseView.onShowView(bean);
                        } else if (bean.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            baseView.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    public void getJobApply(String recruitId,String classId,String jobType) {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean user = UserUtil.getUserForm();
        String sign = CommonUtils.SHA1("JOB_API_KEY" + time + "JOB_API_KEY");
        // This request always sends the mas id. level_2 is worked out from the cached user before
        // the call is made.
        addDisposable(apiServer.getApplyJob("JOB_API_KEY", time, sign,recruitId,classId,user.getMas_id(),user.getToken(),jobType,getLevel_2(jobType,user))
                , new BaseObserver<BaseBean>(baseView) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getStatus().equals("1")) {
                            // onApply gets no response data, only the signal that the application
                            // was accepted.
                            baseView.onApply();
                        } else if (bean.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            baseView.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    /**
     * The scan goes through all professions and keeps the last match. For example, (A,x), (B,y),
     * (A,z) with jobType A gives "z". If nothing matches, the result is an empty string.
     */
    private String  getLevel_2(String levle_1,UserBean bean){
        String level_2="";
        List<GetWorkerRegisterInfo> list = bean.getWorkerData().getProfession();
        for (int i=0;i<list.size();i++){
            if(list.get(i).getLevel_1().equals(levle_1)){
                level_2 = list.get(i).getLevel_2();
            }
        }
        return level_2;
    }
}
