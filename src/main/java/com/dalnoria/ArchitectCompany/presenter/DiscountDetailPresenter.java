/*
 * Loads one discount entry by id for the current user, first telling the DiscountDetailImp view
 * whether anyone is logged in. The account type and id come from the stored form's isMas flag, not
 * from UserUtil.tab. A mas account sends UserUtil.MAS with its mas_id, and a company sends
 * UserUtil.CMP with its comp_id. Replies use the shared status split: "1" to onShowView, "2" to
 * onTokenError, anything else to onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.DiscountDetailBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.DiscountDetailImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class DiscountDetailPresenter extends BasePresenter<DiscountDetailImp> {
    // Request signature is SHA1(key + timestamp + key)
    private static final String DISCOUNT_DETAIL_KEY = "YOUR_DISCOUNT_DETAIL_API_KEY";

    public DiscountDetailPresenter(DiscountDetailImp baseView) {
        super(baseView);
    }

    public void getShopData(String id) {
        UserBean userForm = UserUtil.getUserForm();
        // Without a stored user form the view gets isLogin(false) and no request is made.
        // isLogin(true) is sent before the request, so the view can switch state before any reply
        // arrives.
        if(userForm==null||userForm.equals("")){
           baseView.isLogin(false);
            return;
        }
        baseView.isLogin(true);
        String usertype;
        String userId;
        if(userForm.isMas()){
            usertype=UserUtil.MAS;
            userId=userForm.getMas_id();
        }else{
            usertype=UserUtil.CMP;
            userId=userForm.getComp_id();
        }
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        addDisposable(apiServer.getDiscountDetail(usertype, userId, userForm.getToken(), DISCOUNT_DETAIL_KEY, timesTamp,
                CommonUtils.SHA1(DISCOUNT_DETAIL_KEY + timesTamp + DISCOUNT_DETAIL_KEY), id), new BaseObserver<DiscountDetailBean>(baseView) {
            @Override
            public void onSuccess(DiscountDetailBean response) {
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
