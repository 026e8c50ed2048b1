/*
 * Supports the final step of editing an inspector's professions: getRange loads the selectable
 * work ranges, and getUpdateFress submits the chosen professions. getRange sends only the key,
 * time and signature, with no user id or token. getUpdateFress adds the id picked by UserUtil.tab
 * and the stored token. Both send status "1" to their own view callback, "2" to onTokenError and
 * any other status to onError with the server message.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.alibaba.fastjson.JSON;
import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.ChangePassWordBean;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterInfo;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.bean.WorkerRangeBean;
import com.dalnoria.ArchitectCompany.imp.MasUpdateFressFinishImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import java.util.List;

public class MasUpdateFressFinishPresenter extends BasePresenter<MasUpdateFressFinishImp> {
    //接口簽名密鑰
    private static final String RANGE_SIGN = "YOUR_RANGE_SIGN_KEY";
    private static final String EDIT_PROFESSION_SIGN = "YOUR_EDIT_PROFESSION_SIGN_KEY";

    public MasUpdateFressFinishPresenter(MasUpdateFressFinishImp baseView) {
        super(baseView);
    }

    //获取工种范围
    public void getRange() {
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(RANGE_SIGN + data + RANGE_SIGN);
        addDisposable(apiServer.getWorkerRange(RANGE_SIGN, data, sign), new BaseObserver<WorkerRangeBean>(baseView) {
            @Override
            public void onSuccess(WorkerRangeBean rangeBean) {
                if (rangeBean.getStatus().equals("1")) {
                    baseView.onShowRange(rangeBean);
                } else if (rangeBean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.onError(rangeBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {

            }

        });
    }


    public void getUpdateFress(List<GetWorkerRegisterInfo> registerInfo) {
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(EDIT_PROFESSION_SIGN + data + EDIT_PROFESSION_SIGN);
        UserBean userBean = UserUtil.getUserForm();
        String id;
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            id = userBean.getMas_id();
        } else {
            id = userBean.getComp_id();
        }
        // fastjson turns the whole list into one JSON array string sent as a single parameter. Two
        // entries become "[{...},{...}]", and an empty list becomes "[]".
        String professionJson = JSON.toJSONString(registerInfo);

        // The reply is read as a ChangePassWordBean, but only its status and message are used;
        // success calls onUpdateFress with no data.
        addDisposable(apiServer.getMasEditProfession(EDIT_PROFESSION_SIGN, data, sign, id, userBean.getToken(), professionJson), new BaseObserver<ChangePassWordBean>(baseView) {
            @Override
            public void onSuccess(ChangePassWordBean changePassWordBean) {
                if (changePassWordBean.getStatus().equals("1")) {
                    baseView.onUpdateFress();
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
