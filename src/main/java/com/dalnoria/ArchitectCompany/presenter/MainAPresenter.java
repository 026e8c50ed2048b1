/*
 * Refreshes the signed-in user's profile from the server, using the id and token already stored
 * through UserUtil, and chooses the inspector or company endpoint by UserUtil.tab. Each request is
 * signed with its own key over the current time. The response is routed by status: "1" merges the
 * profile into the stored user form and calls onShowView, "2" goes to onTokenError, and anything
 * else passes the server message to onError. UserUtil.tab and the stored user form must already be
 * set, as LoginPresenter does after a login.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.CompBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.bean.WorkerBean;
import com.dalnoria.ArchitectCompany.imp.MainAImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class MainAPresenter extends BasePresenter<MainAImp> {
    //接口簽名密鑰
    private static final String WORKER_SIGN = "YOUR_WORKER_SIGN_KEY";
    private static final String COMP_SIGN = "YOUR_COMP_SIGN_KEY";

    public MainAPresenter(MainAImp baseView) {
        super(baseView);
    }

    //判斷質檢員或公司
    public void getUserData() {
        // Any tab value other than UserUtil.MAS, including CMP, takes the company branch.
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            getWorkerData();
        } else {
            getCompData();
        }
    }

    //刷新質檢員信息
    private void getWorkerData() {
        // The id and token are read from storage at call time, so a token replaced by a password
        // change is used on the next refresh.
        UserBean userBean = UserUtil.getUserForm();
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(WORKER_SIGN + data + WORKER_SIGN);
        addDisposable(apiServer.getWorkerData(WORKER_SIGN, data, sign, userBean.getMas_id(), userBean.getToken()), new BaseObserver<WorkerBean>(baseView) {
            @Override
            public void onSuccess(WorkerBean workerBean) {
                if (workerBean.getStatus().equals("1")) {
                    setUser(workerBean);
                    baseView.onShowView();
                } else if (workerBean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.onError(workerBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }

        });
    }

    //刷新公司信息
    private void getCompData() {
        UserBean userBean = UserUtil.getUserForm();
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(COMP_SIGN + data + COMP_SIGN);
        addDisposable(apiServer.getCompInfo(COMP_SIGN, data, sign, userBean.getComp_id(), userBean.getToken()), new BaseObserver<CompBean>(baseView) {
            @Override
            public void onSuccess(CompBean compBean) {
                if (compBean.getStatus().equals("1")) {
                    setComp(compBean);
                    baseView.onShowView();
                } else if (compBean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.onError(compBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }

        });
    }

    //修改質檢員信息
    private void setUser(WorkerBean workerBean) {
        // Only the worker data is replaced; every other field read back from storage is saved
        // unchanged.
        UserBean userBean = UserUtil.getUserForm();
        userBean.setWorkerData(workerBean);
        UserUtil.saveUserForm(userBean);
    }

    //修改公司信息
    private void setComp(CompBean compBean) {
        // Same read-modify-write as setUser, but it attaches the company profile instead.
        UserBean userBean = UserUtil.getUserForm();
        userBean.setCompBean(compBean);
        UserUtil.saveUserForm(userBean);
    }
}
