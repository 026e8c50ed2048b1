/*
 * Shows text articles and sends contact messages. getData picks one of two fetch paths depending
 * on whether a user is stored: the signed-in path sends tab, id and token with its key, and the
 * guest path sends only the article type with a second key. Each sign is SHA-1 over key+time+key
 * for that path's key. Article replies go to onShowArticle on status "1", and an upload reports
 * onUpload.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.InformationBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.StatementImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class StatementPresenter extends BasePresenter<StatementImp> {
    public StatementPresenter(StatementImp netWorkViewImp) {
        super(netWorkViewImp);
    }

    /**
     * With a stored user, every article type is fetched through login. Without one, only the two
     * listed types are fetched; any other type makes the view show its not-logged-in state through
     * isUnLogin(true), and no request is sent.
     */
    public void getData(String info_type) {
        if (UserUtil.getUserForm() != null && !UserUtil.getUserForm().equals("")) {
            login(info_type);
        } else {
            // only these articles may be shown without a login
            if (!info_type.equals("terms_conditions") && !info_type.equals("forget_password")) {
                baseView.isUnLogin(true);
            } else {
                unLogin(info_type);
            }
        }
    }

    /**
     * Calls the getInformation overload that takes user fields. Status "2" goes to onTokenError
     * and other statuses to showError, while observer errors go to onError.
     */
    private void login(String info_type) {
        UserBean userBean = UserUtil.getUserForm();
        String id = UserUtil.tab.equals(UserUtil.MAS) ? userBean.getMas_id() : userBean.getComp_id();
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1("YOUR_INFORMATION_KEY" + time + "YOUR_INFORMATION_KEY");
        addDisposable(apiServer.getInformation(UserUtil.tab, id, userBean.getToken(), info_type, "YOUR_INFORMATION_KEY", time, sign),
                new BaseObserver<InformationBean>(baseView) {
                    @Override
                    public void onSuccess(InformationBean data) {
                        if (data.getStatus().equals("1")) {
                            baseView.onShowArticle(data);
                        } else if (data.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            baseView.showError(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onError(msg);
                    }
                });
    }

    /**
     * Uses the getInformation overload without user fields and its own key; observer errors here
     * go to showError rather than onError.
     */
    private void unLogin(String info_type) {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1("YOUR_INFORMATION_KEY_2" + time + "YOUR_INFORMATION_KEY_2");
        addDisposable(apiServer.getInformation(info_type, "YOUR_INFORMATION_KEY_2", time, sign),
                new BaseObserver<InformationBean>(baseView) {
                    @Override
                    public void onSuccess(InformationBean data) {
                        if (data.getStatus().equals("1")) {
                            baseView.onShowArticle(data);
                        } else if (data.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            baseView.showError(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    /**
     * Sends info_content as a contact message from the signed-in user. It does no login check
     * itself, so a user must be stored before it is called.
     */
    public void upload(String info_content) {
        UserBean userBean = UserUtil.getUserForm();
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String id = UserUtil.tab.equals(UserUtil.MAS) ? userBean.getMas_id() : userBean.getComp_id();
        String sign = CommonUtils.SHA1("YOUR_CONTACT_US_KEY" + time + "YOUR_CONTACT_US_KEY");
        addDisposable(apiServer.getContactUs(UserUtil.tab, "YOUR_CONTACT_US_KEY", time, sign, id, userBean.getToken(), info_content),
                new BaseObserver<InformationBean>(baseView) {
                    @Override
                    public void onSuccess(InformationBean data) {
                        if (data.getStatus().equals("1")) {
                            baseView.onUpload();
                        } else if (data.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            // A failed upload shows a fixed toast and does not call the view, so
                            // the server message is not shown.
                            ToastUtils.show("更新失败");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
