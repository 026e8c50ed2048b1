/*
 * Changes the password of the signed-in user. It sends old, pwd and pwd1 as given, with the id
 * chosen by UserUtil.tab and the stored token. On status "1" the server's new token replaces the
 * stored one before the view is told. Status "2" goes to onTokenError and any other status to
 * onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.ChangePassWordBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.MasEditPwdImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class MasUpdatePwdPresenter extends BasePresenter<MasEditPwdImp> {
    //接口簽名密鑰
    private static final String EDIT_SIGN = "YOUR_EDIT_PASSWORD_SIGN_KEY";

    public MasUpdatePwdPresenter(MasEditPwdImp baseView) {
        super(baseView);
    }

    //修改密碼
    public void getUpdatePwd(String old, String pwd, String pwd1) {
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(EDIT_SIGN + data + EDIT_SIGN);
        UserBean userBean = UserUtil.getUserForm();
        String id;
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            id = userBean.getMas_id();
        } else {
            id = userBean.getComp_id();
        }
        addDisposable(apiServer.getMasEditPass(EDIT_SIGN, data, sign, id, userBean.getToken(), old, pwd, pwd1), new BaseObserver<ChangePassWordBean>(baseView) {
            @Override
            public void onSuccess(ChangePassWordBean changePassWordBean) {
                if (changePassWordBean.getStatus().equals("1")) {
                    //修改token
                    UserBean userBean = UserUtil.getUserForm();
                    userBean.setToken(changePassWordBean.getNewToken());
                    UserUtil.saveUserForm(userBean);

                    baseView.onShowView(changePassWordBean);

                } else if (changePassWordBean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.onError(changePassWordBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {

            }

        });
    }
}
