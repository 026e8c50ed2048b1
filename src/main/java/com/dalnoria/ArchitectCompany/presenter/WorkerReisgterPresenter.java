/*
 * Checks whether a user name and phone number are still free, posting them with UserUtil.tab and a
 * signed time stamp. Unlike the other presenters it sends no stored id or token. On status "1" the
 * bean goes to onShowView. Any other status shows one of three toasts chosen from the server
 * message.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.imp.WorkerRegisterImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class WorkerReisgterPresenter extends BasePresenter<WorkerRegisterImp> {
    public WorkerReisgterPresenter(WorkerRegisterImp baseView) {
        super(baseView);
    }

    public void getRegister(String userName, String phone) {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        // The signature is SHA1 over key + time + key, built from the same time string that is
        // sent.
        addDisposable(apiServer.getCheckPhone(UserUtil.tab, userName, phone, "CHECK_PHONE_KEY_PLACEHOLDER", time, CommonUtils.SHA1("CHECK_PHONE_KEY_PLACEHOLDER" + time + "CHECK_PHONE_KEY_PLACEHOLDER")), new BaseObserver<BaseBean>(baseView) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getStatus().equals("1")) {
                    baseView.onShowView(bean);
                } else {
                    // Every status except "1" lands here, "2" included. Only two exact English
                    // messages are matched; any other message falls to the combined toast. The
                    // toasts say the name is taken, the phone is taken, or both are taken.
                    if (bean.getMsg().equals("Loginname existed")) {
                        ToastUtils.show("用戶名已存在");
                    } else if (bean.getMsg().equals("Phone existed")) {
                        ToastUtils.show("手機號已存在");
                    } else {
                        ToastUtils.show("用戶名和手機號已存在");
                    }
                }
            }

            @Override
            public void onError(String e) {
                baseView.onError(e);
            }
        });
    }
}
