/*
 * Logs in a company account with a name and password, and on success stores the returned user form
 * as the current session. The reply is not split by token status: status "1" counts as success and
 * every other status shows the userNameOrPwdErr string as a toast. Request failures go to the
 * view's onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.CompLoginImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class CompLoginPresenter extends BasePresenter<CompLoginImp> {
    // Request signature is SHA1(key + timestamp + key)
    private static final String COMP_LOGIN_KEY = "YOUR_COMP_LOGIN_API_KEY";

    public CompLoginPresenter(CompLoginImp baseView) {
        super(baseView);
    }

    public void getData(String loginname, String loginpsd,Boolean isAuto) {
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        addDisposable(apiServer.getCompLogin(COMP_LOGIN_KEY, timesTamp,
                CommonUtils.SHA1(COMP_LOGIN_KEY + timesTamp + COMP_LOGIN_KEY), loginname, loginpsd), new BaseObserver<UserBean>(baseView) {
            @Override
            public void onSuccess(UserBean response) {
                // The flags are set before saving, so the stored form records whether auto-login
                // was chosen and that this is not a mas account (setMas(false)). onShowView runs
                // only after the save. On the other branch the view gets no callback, only the
                // toast.
                if (response.getStatus().equals("1")) {
                    response.setAuto(isAuto);
                    response.setMas(false);
                    UserUtil.saveUserForm(response);
                    baseView.onShowView();
                }else{
                    ToastUtils.show(ApplicationCenter.getInstance().getApplicationContext().getString(R.string.userNameOrPwdErr));
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        });
    }
}
