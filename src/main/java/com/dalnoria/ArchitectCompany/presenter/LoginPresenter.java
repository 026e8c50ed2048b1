/*
 * Logs a user in and then loads either the inspector or the company profile, saving each result
 * through UserUtil. getWorkerData signs the login request. On status "1" it stores the returned
 * UserBean with the auto and isMas flags, and getData then picks workerData or compData by isMas.
 * getUserData enters the same profile step directly for a user who is already stored. The isMas
 * field carries that choice from the request to the response handlers: setWorker and setComp read
 * it to set UserUtil.tab, merge the profile into the stored user form and then call onShowView.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.CompBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.bean.WorkerBean;
import com.dalnoria.ArchitectCompany.imp.LoginImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

/*
 * 登录
 * */
public class LoginPresenter extends BasePresenter<LoginImp> {

    //接口簽名密鑰
    private static final String SIGN = "YOUR_LOGIN_SIGN_KEY";
    private static final String WORKER_SIGN = "YOUR_WORKER_SIGN_KEY";
    private static final String COMP_SIGN = "YOUR_COMP_SIGN_KEY";

    private Boolean isMas;

    public LoginPresenter(LoginImp baseView) {
        super(baseView);
    }

    /*
     * 登录
     * */
    public void getWorkerData(String account, String pwd, Boolean auto, Boolean isMas) {
        // Set before the request so the profile callbacks, which run later, see the same role.
        // setWorker and setComp unbox this field, so one of getWorkerData or getUserData must have
        // run first.
        this.isMas = isMas;
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        // The signature is the SHA-1 of the key wrapped around the current time string: with key K
        // and time string T the digest covers K+T+K. K and T are sent alongside it, and every
        // request in these presenters is signed this way with its own key.
        String sign = CommonUtils.SHA1(SIGN + data + SIGN);
        addDisposable(apiServer.getWorkerLogin(SIGN, data, sign, account, pwd), new BaseObserver<UserBean>(baseView) {
            @Override
            public void onSuccess(UserBean baseBean) {
                if (baseBean.getStatus().equals("1")) {
                    // Saving before getData means the form that setWorker and setComp later reload
                    // already holds this login's ids and token.
                    setUser(baseBean, auto, isMas);
                    getData(isMas, baseBean);
                } else {
                    // Any status other than "1" is shown as a toast instead of going to
                    // baseView.onError, so no error callback fires for it.
                    ToastUtils.show("此賬號尚未註冊");
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        });
    }

    //獲取用戶相關資料
    private void getData(Boolean isMas, UserBean userBean) {
        if (isMas) {
            // Profile requests made right after login pass true as addDisposable's last argument,
            // while getUserData passes false.
            workerData(userBean.getMas_id(), userBean.getToken(), true);
        } else {
            compData(userBean.getComp_id(), userBean.getToken(), true);
        }
    }

    //獲取用戶資料
    public void getUserData(Boolean isMas, UserBean userBean) {
        // Same branching as getData, but it also sets the isMas field, because this path can run
        // without getWorkerData having set it.
        this.isMas = isMas;
        if (isMas) {
            workerData(userBean.getMas_id(), userBean.getToken(), false);
        } else {
            compData(userBean.getComp_id(), userBean.getToken(), false);
        }
    }

    //獲取質檢員信息
    private void workerData(String user_id, String token, Boolean isBack) {
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(WORKER_SIGN + data + WORKER_SIGN);
        addDisposable(apiServer.getWorkerData(WORKER_SIGN, data, sign, user_id, token), new BaseObserver<WorkerBean>(baseView) {
            @Override
            public void onSuccess(WorkerBean workerBean) {
                if (workerBean.getStatus().equals("1")) {
                    setWorker(workerBean);
                    baseView.onShowView();
                } else {
                    // Status "2" has no branch of its own here: every status other than "1" goes
                    // to onError with the server message, in both profile requests.
                    baseView.onError(workerBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        }, isBack);
    }

    //獲取公司信息
    private void compData(String compId, String token, Boolean isBack) {
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(COMP_SIGN + data + COMP_SIGN);
        addDisposable(apiServer.getCompInfo(COMP_SIGN, data, sign, compId, token), new BaseObserver<CompBean>(baseView) {
            @Override
            public void onSuccess(CompBean compBean) {
                if (compBean.getStatus().equals("1")) {
                    setComp(compBean);
                    baseView.onShowView();
                } else {
                    baseView.onError(compBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        }, isBack);
    }

    //保存用戶信息
    private void setUser(UserBean userBean, Boolean auto, Boolean isMas) {
        userBean.setAuto(auto);
        userBean.setMas(isMas);
        UserUtil.saveUserForm(userBean);
    }

    //保存公司信息
    private void setComp(CompBean compBean) {
        // Assigning UserUtil.tab here lets the other presenters pick mas_id or comp_id and send
        // the role. It happens only once the profile arrives, not when login succeeds.
        if (isMas) {
            UserUtil.tab = UserUtil.MAS;
        } else {
            UserUtil.tab = UserUtil.CMP;
        }
        UserBean userBean = UserUtil.getUserForm();
        userBean.setCompBean(compBean);
        UserUtil.saveUserForm(userBean);
    }

    //保存質檢員信息
    private void setWorker(WorkerBean workerBean) {
        if (isMas) {
            UserUtil.tab = UserUtil.MAS;
        } else {
            UserUtil.tab = UserUtil.CMP;
        }
        // Read-modify-write on the stored form: the profile is attached to the saved UserBean and
        // the whole bean is written back, which keeps the login fields that setUser stored.
        UserBean userBean = UserUtil.getUserForm();
        userBean.setWorkerData(workerBean);
        UserUtil.saveUserForm(userBean);
    }
}
