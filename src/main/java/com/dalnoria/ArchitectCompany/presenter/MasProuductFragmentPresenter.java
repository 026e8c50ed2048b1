/*
 * Loads a page of an inspector's jobs for the product fragment. getData signs the request and
 * always takes mas_id from the stored user form, whatever UserUtil.tab holds. It then routes the
 * response: "1" to onShowView with the job bean, "2" to onTokenError, and any other status or a
 * transport failure to onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.MasJobBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.MasProuductFragmentImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

/**
 * 质检員產品
 */
public class MasProuductFragmentPresenter extends BasePresenter<MasProuductFragmentImp> {
    //接口簽名密鑰
    private static final String MAS_PRODUCT_SIGN = "YOUR_MAS_PRODUCT_SIGN_KEY";

    public MasProuductFragmentPresenter(MasProuductFragmentImp baseView) {
        super(baseView);
    }


    public void getData(int page, int rows, Boolean isBack) {
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(MAS_PRODUCT_SIGN + data + MAS_PRODUCT_SIGN);
        // The id and token are read from storage at call time, so a token saved by a password
        // change applies here.
        UserBean userBean = UserUtil.getUserForm();
        // page and rows are sent as decimal strings, and isBack goes through to addDisposable as
        // its third argument.
        addDisposable(apiServer.getMasJobList(MAS_PRODUCT_SIGN, data, sign, userBean.getMas_id(), userBean.getToken(), String.valueOf(rows), String.valueOf(page)), new BaseObserver<MasJobBean>(baseView) {
            @Override
            public void onSuccess(MasJobBean masJobBean) {
                if (masJobBean.getStatus().equals("1")) {
                    baseView.onShowView(masJobBean);
                } else if (masJobBean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.onError(masJobBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        }, isBack);
    }
}
