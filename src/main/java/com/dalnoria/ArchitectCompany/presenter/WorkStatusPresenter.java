/*
 * Sends a work-state change for the signed-in worker and, once the server accepts it, reloads a
 * bean through getPop and hands it to the view. Both requests sign the call by hashing a fixed
 * key, the current time and the key again, and send the stored id and token from UserUtil. The
 * field updateStatus carries state between the two async replies: getWorkerStatus sets it, and
 * getPop's reply reads it to choose onShowView over onUpdateMessgae. Each request is registered
 * through addDisposable, and status "2" from either reply goes to onTokenError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.PopBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.WorkStatusImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class WorkStatusPresenter extends BasePresenter<WorkStatusImp> {
    /**
     * Set only by an accepted status change; while true, the next successful getPop reply is
     * passed to onShowView. It is shared by both callbacks, so a direct getPop call made while a
     * change is in flight reads it too.
     */
    private boolean updateStatus = false;

    public WorkStatusPresenter(WorkStatusImp baseView) {
        super(baseView);
    }

    public void getWorkerStatus(final String state) {
        // One time string is both sent and hashed into the signature, so the two always come from
        // a single clock read.
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        final UserBean bean = UserUtil.getUserForm();
        // The signature is SHA1 of key + time + key; mas_id and token come from the stored user,
        // and state is passed as given.
        addDisposable(apiServer.getWorkStatus("WORK_STATUS_KEY_PLACEHOLDER", time, CommonUtils.SHA1("WORK_STATUS_KEY_PLACEHOLDER" + time + "WORK_STATUS_KEY_PLACEHOLDER"), bean.getMas_id(), bean.getToken(), state), new BaseObserver<BaseBean>(baseView) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getStatus().equals("1")) {
                    updateStatus = true;
                    // The reload runs only when the server returns status "1"; "2" is a token error,
                    // and any other status only toasts the message.
                    getPop(state);
                } else if (bean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                baseView.onError(e);
            }
        });
    }

    public void getPop(final String state) {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        final UserBean bean = UserUtil.getUserForm();
        // Signed the same way as getWorkerStatus, and also sends UserUtil.tab with the stored id
        // and token.
        addDisposable(apiServer.getPOP("1", "POP_KEY_PLACEHOLDER", time, CommonUtils.SHA1("POP_KEY_PLACEHOLDER" + time + "POP_KEY_PLACEHOLDER"), UserUtil.tab, bean.getMas_id(), bean.getToken()), new BaseObserver<PopBean>(baseView) {
            @Override
            public void onSuccess(PopBean bean) {
                if (bean.getStatus().equals("1")) {
                    if (updateStatus) {
                        baseView.onShowView(bean);
                    } else {
                        baseView.onUpdateMessgae(bean);
                    }
                    // Cleared on every status "1", and on a failed reload, so a later plain getPop
                    // call goes to onUpdateMessgae.
                    updateStatus = false;
                } else if (bean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    // Any status other than "1" or "2" shows the message through showError, while
                    // getWorkerStatus only toasts it.
                    updateStatus = false;
                    baseView.showError(bean.getMsg());
                }

            }

            @Override
            public void onError(String e) {
                updateStatus = false;
                baseView.onError(e);
            }
        });
    }
}
