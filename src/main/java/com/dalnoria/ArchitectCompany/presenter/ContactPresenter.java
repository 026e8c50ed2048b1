/*
 * Fetches a page of mas confirmations for the signed-in company, identified by the comp_id and
 * token from the stored user form. Status "1" hands the list to onShowView, "2" triggers
 * onTokenError, and any other status or a request failure reaches onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.CompMasApplyListBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.ContactImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class ContactPresenter extends BasePresenter<ContactImp> {
    // Request signature is SHA1(key + timestamp + key)
    private static final String CONFIRM_MAS_KEY = "YOUR_CONFIRM_MAS_API_KEY";

    public ContactPresenter(ContactImp baseView) {
        super(baseView);
    }

    /**
     * The method takes page before limit, but the request sends limit before page: page 3 and
     * limit 20 go out as "20" then "3". Swapping them here would put each value in the other slot.
     * isLoading is forwarded unchanged to addDisposable.
     */
    public void getData(int page, int limit,Boolean isLoading) {
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean userForm = UserUtil.getUserForm();
        addDisposable(apiServer.getCompConfirMasList(CONFIRM_MAS_KEY, timesTamp,
                CommonUtils.SHA1(CONFIRM_MAS_KEY + timesTamp + CONFIRM_MAS_KEY), userForm.getComp_id(),userForm.getToken(), String.valueOf(limit), String.valueOf(page)), new BaseObserver<CompMasApplyListBean>(baseView) {
            @Override
            public void onSuccess(CompMasApplyListBean response) {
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
        },isLoading);
    }
}
