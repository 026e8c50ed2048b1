/*
 * Loads one page of applications for the signed-in account, identified by its mas_id, and sends
 * the token from the stored user form with a timestamp-based signature. The ApplyFragmentImp view
 * gets the reply by status: "1" shows the list, "2" reports a token error, and any other status or
 * a request failure goes to onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.MasApplyListBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.ApplyFragmentImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class ApplyFragmentPresenter extends BasePresenter<ApplyFragmentImp> {
    // Request signature is SHA1(key + timestamp + key)
    private static final String APPLY_LIST_KEY = "YOUR_APPLY_LIST_API_KEY";

    public ApplyFragmentPresenter(ApplyFragmentImp baseView) {
        super(baseView);
    }

    /**
     * page and limit are sent as decimal strings in that order, so page 2 and limit 10 become "2"
     * and "10". visable is handed unchanged to addDisposable together with the observer.
     */
    public void getData(int limit, int page,Boolean visable) {
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean userForm = UserUtil.getUserForm();

        addDisposable(apiServer.getMasApplyList(APPLY_LIST_KEY, timesTamp,
                CommonUtils.SHA1(APPLY_LIST_KEY + timesTamp + APPLY_LIST_KEY), userForm.getMas_id(),
                userForm.getToken(), String.valueOf(page), String.valueOf(limit)), new BaseObserver<MasApplyListBean>(baseView) {
            @Override
            public void onSuccess(MasApplyListBean response) {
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
        },visable);
    }
}
