/*
 * Sends a password change for one account and reports the outcome to the ChangeImp view. The call
 * is signed from a fresh timestamp and CHANGE_PASS_KEY. The reply status picks the callback: "1"
 * passes the response to onShowView, "2" calls onTokenError, and anything else shows the server
 * message through onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.UpdatedPassWorkBean;
import com.dalnoria.ArchitectCompany.imp.ChangeImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class ChangePassPresenter extends BasePresenter<ChangeImp> {
    // Request signature is SHA1(key + timestamp + key)
    private static final String CHANGE_PASS_KEY = "YOUR_CHANGE_PASS_API_KEY";

    public ChangePassPresenter(ChangeImp baseView) {
        super(baseView);
    }

    /**
     * The request carries only UserUtil.tab, the account id and the new password; no token is sent.
     */
    public void getData(String id,String newpassword) {
        // One timestamp string is both sent and hashed into the signature, so the two always agree
        // within a single request; calling getDateTime a second time could return a different
        // value.
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        addDisposable(apiServer.getUpdatedPassWork(CHANGE_PASS_KEY, timesTamp,
                CommonUtils.SHA1(CHANGE_PASS_KEY + timesTamp + CHANGE_PASS_KEY), UserUtil.tab, id, newpassword), new BaseObserver<UpdatedPassWorkBean>(baseView) {
            @Override
            public void onSuccess(UpdatedPassWorkBean response) {
                if (response.getStatus().equals("1")) {
                    baseView.onShowView(response);
                }else if (response.getStatus().equals("2")) {
                    baseView.onTokenError();
                }else{
                    baseView.onError(response.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        });
    }
}
