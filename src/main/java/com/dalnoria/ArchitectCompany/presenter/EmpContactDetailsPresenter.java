/*
 * Shows one mas confirmation detail to a company and lets the company change that confirmation's
 * status. getData fetches the detail and also keeps the user id and job id in fields, and
 * getUpdataStatus reuses those fields. So getData must run first on the same presenter, or the
 * update sends null ids. Both requests are signed with CONFIRM_MAS_KEY and carry the comp_id and
 * token from the stored user form.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.CompMasApplyDetailBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.EmpContactDetailsImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class EmpContactDetailsPresenter extends BasePresenter<EmpContactDetailsImp> {
    // Request signature is SHA1(key + timestamp + key)
    private static final String CONFIRM_MAS_KEY = "YOUR_CONFIRM_MAS_API_KEY";
    /**
     * Set only by getData and read by getUpdataStatus. A later getData call replaces them, so an
     * update always targets the last detail requested.
     */
    private String userId;
    private String projobuserId;
    public EmpContactDetailsPresenter(EmpContactDetailsImp baseView) {
        super(baseView);
    }



    /**
     * The ids are stored before the request is sent, so they are kept even when the fetch fails.
     */
    public void getData(String userId, String projobId) {
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        this.userId=userId;
        this.projobuserId=projobId;
        UserBean userForm = UserUtil.getUserForm();
        addDisposable(apiServer.getCompConfirMasDetail(CONFIRM_MAS_KEY, timesTamp,
                CommonUtils.SHA1(CONFIRM_MAS_KEY + timesTamp + CONFIRM_MAS_KEY), userForm.getComp_id(), userForm.getToken(),userId,projobId), new BaseObserver<CompMasApplyDetailBean>(baseView) {
            @Override
            public void onSuccess(CompMasApplyDetailBean response) {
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


    /**
     * type is the new status value, sent as given after userId and projobuserId. Success calls
     * onUpdate with no payload, status "2" calls onTokenError, and any other status or a failure
     * goes to onError with a message.
     */
    public void getUpdataStatus(String type) {
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean userForm = UserUtil.getUserForm();
        addDisposable(apiServer.getCompConfirMasStatus(CONFIRM_MAS_KEY, timesTamp,
                CommonUtils.SHA1(CONFIRM_MAS_KEY + timesTamp + CONFIRM_MAS_KEY), userForm.getComp_id(), userForm.getToken(),userId,projobuserId,type), new BaseObserver<BaseBean>(baseView) {
            @Override
            public void onSuccess(BaseBean response) {
                    if (response.getStatus().equals("1")) {
                        baseView.onUpdate();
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
