/*
 * Registers a company account in two chained requests: a check that the login name and phone are
 * free, then the registration itself. The registration runs only when the check returns status
 * "1". A successful registration is saved as the current user form, and the CompRegisterImp view
 * is told through onShowView. Rejections appear as toasts rather than view callbacks, and network
 * failures of either request go to onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.CompRegisterImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class CompRegisterPresenter extends BasePresenter<CompRegisterImp> {
    // Request signature is SHA1(key + timestamp + key)
    private static final String CHECK_PHONE_KEY = "YOUR_CHECK_PHONE_API_KEY";
    private static final String REGISTER_KEY = "YOUR_REGISTER_API_KEY";

    public CompRegisterPresenter(CompRegisterImp baseView) {
        super(baseView);
    }

    /**
     * The check request puts UserUtil.tab, loginname and phone before the key, timestamp and
     * signature. A non-"1" reply picks its toast by comparing the server message exactly with
     * "Loginname existed" and "Phone existed". Any other message falls to the third toast, so a
     * new server wording lands there.
     */
    public void getRegister(final String type, final String nickname, final String loginname, final String loginpsd, final String phone) {
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        addDisposable(apiServer.getCheckPhone(UserUtil.tab, loginname, phone, CHECK_PHONE_KEY, timesTamp,
                CommonUtils.SHA1(CHECK_PHONE_KEY + timesTamp + CHECK_PHONE_KEY)), new BaseObserver<BaseBean>(baseView) {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getStatus().equals("1")) {
                    getData(type, loginname, nickname, loginpsd, phone);
                }else{
                    if(response.getMsg().equals("Loginname existed")){
                        ToastUtils.show("用戶名已存在");
                    }else if(response.getMsg().equals("Phone existed")){
                        ToastUtils.show("手機號已存在");
                    }else{
                        ToastUtils.show("用戶名和手機號已存在");
                    }
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        });
    }

    /**
     * Takes loginname before nickname, the reverse of getRegister, and the call in getRegister
     * passes them in that order. The saved form is marked as a non-mas account with auto-login
     * off.
     */
    private void getData(String type, String loginname, String nickname, String loginpsd, String phone) {
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        addDisposable(apiServer.getCompRegister(type, REGISTER_KEY, timesTamp,
                CommonUtils.SHA1(REGISTER_KEY + timesTamp + REGISTER_KEY), loginname, nickname, loginpsd, phone), new BaseObserver<UserBean>(baseView) {
            @Override
            public void onSuccess(UserBean response) {
                if (response.getStatus().equals("1")) {
                    response.setMas(false);
                    response.setAuto(false);
                    UserUtil.saveUserForm(response);
                    baseView.onShowView();
                }else{
                    ToastUtils.show("此賬號或手機號已存在");
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        });
    }
}
