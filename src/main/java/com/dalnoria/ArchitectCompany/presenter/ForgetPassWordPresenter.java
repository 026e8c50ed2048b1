/*
 * Handles the forgot-password screen. getData sends the account, a verification code and
 * UserUtil.tab. getDiaogData fetches the "forget_password" information text for a dialog. Both
 * sign key + time + key with SHA1, send no user token, and route the response by status to the
 * view.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.ForgetPassWordBean;
import com.dalnoria.ArchitectCompany.bean.InformationBean;
import com.dalnoria.ArchitectCompany.imp.ForgetPassWordImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class ForgetPassWordPresenter extends BasePresenter<ForgetPassWordImp> {

    public ForgetPassWordPresenter(ForgetPassWordImp baseView) {
        super(baseView);
    }

    public void getData(String account,String code){
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        // The sign uses the same time string that is sent in the request.
        String sign = CommonUtils.SHA1("FORGETPASS_API_KEY" + time + "FORGETPASS_API_KEY");
        addDisposable(apiServer.getForgetpass("FORGETPASS_API_KEY",time,sign,UserUtil.tab,account,code),
                new BaseObserver<ForgetPassWordBean>(baseView) {
                    @Override
                    public void onSuccess(ForgetPassWordBean bean) {
                        if (bean.getStatus().equals("1")) {
                            // Status "1" hands the whole response to onShowView, "2" goes to
                            // onTokenError, and anything else goes to onError with the server's
                            // msg.
                            baseView.onShowView(bean);
                        } else if (bean.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            baseView.onError(bean.getMsg());
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        baseView.onError(msg);
                    }
                });

    }

    public void getDiaogData(){
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1("INFORMATION_API_KEY" + time + "INFORMATION_API_KEY");
        // The first argument, "forget_password", picks which information text the server returns.
        addDisposable(apiServer.getInformation("forget_password","INFORMATION_API_KEY",time,sign)
                ,new BaseObserver<InformationBean>(baseView) {
                    @Override
                    public void onSuccess(InformationBean bean) {
                        if (bean.getStatus().equals("1")) {
                            // The returned information is handed to onDialog for display.
                            baseView.onDialog(bean);
                        } else if (bean.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            baseView.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onError(msg);
                    }
                },true);
    }

}
