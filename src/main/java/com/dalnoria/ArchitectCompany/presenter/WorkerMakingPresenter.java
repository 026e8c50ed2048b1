/*
 * Sends a score for the signed-in worker: type and the rating, turned into text, go to getMasScore
 * with the stored id and token and a SHA1 signature of key, time and key. The reply's status picks
 * the view callback: "1" passes the bean to onShowView, "2" calls onTokenError, and any other
 * status sends the server message to onError, the same callback used when the request itself
 * fails.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.WorkerMakingImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class WorkerMakingPresenter extends BasePresenter<WorkerMakingImp> {
    public WorkerMakingPresenter(WorkerMakingImp baseView) {
        super(baseView);
    }

    public void getData(String type, float rating) {
        final UserBean bean = UserUtil.getUserForm();
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        // String.valueOf(float) turns 4.5f into "4.5" and 3f into "3.0", and that text is what is
        // sent as the score.
        addDisposable(apiServer.getMasScore("SCORE_KEY_PLACEHOLDER", time, CommonUtils.SHA1("SCORE_KEY_PLACEHOLDER" + time + "SCORE_KEY_PLACEHOLDER"), bean.getMas_id(), bean.getToken(), type, String.valueOf(rating)), new BaseObserver<BaseBean>(baseView) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getStatus().equals("1")) {
                    baseView.onShowView(bean);
                } else if (bean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.onError(bean.getMsg());
                }

            }

            @Override
            public void onError(String e) {
                baseView.onError(e);
            }
        });
    }
}
