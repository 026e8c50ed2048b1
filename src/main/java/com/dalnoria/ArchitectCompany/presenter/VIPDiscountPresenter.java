/*
 * Loads pages of member discounts when a user is stored and tells the view whether it is signed
 * in. The time and sign are built first. With a user, isLogin(true) is called before the request;
 * without one, isLogin(false) is the only call.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.DiscountBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.VIPDiscountImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class VIPDiscountPresenter extends BasePresenter<VIPDiscountImp>{
    public VIPDiscountPresenter(VIPDiscountImp netWorkViewImp) {
        super(netWorkViewImp);
    }

    public void getShopData(int page, int size,Boolean loading){
        String time=CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign=CommonUtils.SHA1("YOUR_DISCOUNT_KEY"+time+"YOUR_DISCOUNT_KEY");
        UserBean userBean=UserUtil.getUserForm();

        if(userBean!=null&&!userBean.equals("")){
            baseView.isLogin(true);
            String id=UserUtil.tab.equals(UserUtil.MAS)?userBean.getMas_id():userBean.getComp_id();

            // Size is passed before page in this call, the reverse of the other list requests, so
            // page 1 and size 20 go out as "20" then "1".
            addDisposable(apiServer.getDiscount(UserUtil.tab,id,userBean.getToken(),
                    "YOUR_DISCOUNT_KEY",time,
                    sign, String.valueOf(size), String.valueOf(page)),
                    new BaseObserver<DiscountBean>(baseView) {
                        @Override
                        public void onSuccess(DiscountBean data) {
                            if (data.getStatus().equals("1")){
                                baseView.onShowView(data);
                            }else {
                                // Every status other than "1", including "2", shows the server
                                // message as a toast, and no token-error callback is made here.
                                ToastUtils.show(data.getMsg());
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            baseView.onError(msg);
                        }
                    },loading);
        }else {
            baseView.isLogin(false);
        }

    }
}
