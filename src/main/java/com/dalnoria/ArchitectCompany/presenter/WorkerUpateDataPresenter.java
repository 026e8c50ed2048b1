/*
 * Saves edited profile fields (name, English name, sex, nation, work experience) for the signed-in
 * account through getMasEditInfo. The id sent depends on the account kind in UserUtil.tab, while
 * the token always comes from the stored user. A reply status of "1" calls onShowView with no data
 * and "2" calls onTokenError. Anything else, like a failed request, ends in onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.ChangePassWordBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.WorkerUpateDataImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class WorkerUpateDataPresenter extends BasePresenter<WorkerUpateDataImp>{
    public WorkerUpateDataPresenter(WorkerUpateDataImp baseView) {
        super(baseView);
    }

    public void getData(String name, String eng_name, String sex, String nation, String word_exp){
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        final UserBean bean = UserUtil.getUserForm();
        String id;
        // When tab equals UserUtil.MAS the worker id is sent; every other tab value sends the
        // company id.
        if (UserUtil.tab.equals(UserUtil.MAS)){
            id = bean.getMas_id();
        }else {
            id = bean.getComp_id();
        }
        // The reply is read as ChangePassWordBean, and only its status and message are used here.
        addDisposable(apiServer.getMasEditInfo("EDIT_INFO_KEY_PLACEHOLDER", time, CommonUtils.SHA1("EDIT_INFO_KEY_PLACEHOLDER" + time + "EDIT_INFO_KEY_PLACEHOLDER"), id, bean.getToken(), name, eng_name, sex, nation, word_exp), new BaseObserver<ChangePassWordBean>(baseView) {
            @Override
            public void onSuccess(ChangePassWordBean bean) {
                if (bean.getStatus().equals("1")){
                    baseView.onShowView();
                }else if (bean.getStatus().equals("2")){
                    baseView.onTokenError();
                }else {
                    baseView.onError(bean.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                baseView.onError(e);
            }
        });
    }
}
