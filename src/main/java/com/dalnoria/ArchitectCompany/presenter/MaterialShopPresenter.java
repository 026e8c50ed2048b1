/*
 * Loads pages of the material shop for the signed-in user. getShopData first reports the login
 * state through isLogin and stops without a request when no user form is stored. Otherwise it
 * picks the id by UserUtil.tab, signs the request and sends the tab, id, token, signing fields,
 * page and rows. Status "1" goes to showShop, "2" to onTokenError and any other status to
 * showError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.MaterialBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.MaterialShopImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

/*
 * 材料商店部分
 * */
public class MaterialShopPresenter extends BasePresenter<MaterialShopImp> {
    //接口簽名密鑰
    private static final String MATERIAL_SIGN = "YOUR_MATERIAL_SIGN_KEY";

    public MaterialShopPresenter(MaterialShopImp baseView) {
        super(baseView);
    }

    /*
     * 请求数据
     * */
    public void getShopData(int page, int rows) {
        UserBean userForm = UserUtil.getUserForm();
        if (userForm != null && !userForm.equals("")) {
            // isLogin(true) is reported before the request goes out, so the view knows the login
            // state even if the request later fails.
            baseView.isLogin(true);
        } else {
            baseView.isLogin(false);
            return;
        }
        //判断公司还是个人
        String user_id;
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            user_id = userForm.getMas_id();
        } else {
            user_id = userForm.getComp_id();
        }
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(MATERIAL_SIGN + data + MATERIAL_SIGN);
        // Here the role, id and token come before the key, time and signature, unlike the other
        // endpoints. page and rows go out as decimal strings, such as "1" and "20".
        addDisposable(apiServer.getMaterial(UserUtil.tab,
                user_id, userForm.getToken(), MATERIAL_SIGN, data, sign, String.valueOf(page), String.valueOf(rows)), new BaseObserver<MaterialBean>(baseView) {
            @Override
            public void onSuccess(MaterialBean bean) {
                if (bean.getStatus().equals("1")) {
                    baseView.showShop(bean);
                } else if (bean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.showError(bean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {

            }

        });

    }
}
