/*
 * Lists recruit entries for the signed-in company, with optional remark and keyword filters, and
 * can deny a single entry. Both requests are signed with PROJECT_KEY and carry the comp_id and
 * token from the stored user form. The shared status split sends "1" to the view's success
 * callback, "2" to onTokenError and everything else to onError. getUpdateData uses the same
 * apiServer call that EmpMakingWorderPresenter uses to complete an entry, differing only in the
 * status and amount it sends.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.CompRecruitMasListBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.EmpProudWorkerImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class EmpProudWorkerPresenter extends BasePresenter<EmpProudWorkerImp> {
    // Request signature is SHA1(key + timestamp + key)
    private static final String PROJECT_KEY = "YOUR_PROJECT_API_KEY";

    public EmpProudWorkerPresenter(EmpProudWorkerImp baseView) {
        super(baseView);
    }

    /**
     * remark and keyword are passed through as given, followed by limit and then page as strings,
     * the reverse of this method's parameter order. isDraw is handed to addDisposable with the
     * observer.
     */
    public void getData(int page, int limit, String remark, String keyword,Boolean isDraw) {
        UserBean userForm = UserUtil.getUserForm();

        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        addDisposable(apiServer.getCompProjobList_Mas(PROJECT_KEY, timesTamp,
                CommonUtils.SHA1(PROJECT_KEY + timesTamp + PROJECT_KEY), userForm.getComp_id(), userForm.getToken(),remark,keyword,String.valueOf(limit), String.valueOf(page)), new BaseObserver<CompRecruitMasListBean>(baseView) {
            @Override
            public void onSuccess(CompRecruitMasListBean response) {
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
        },isDraw);
    }

    /**
     * Sends the fixed status "denied" with an empty amount string. On status "1" the view gets
     * onUpdateView without data.
     */
    public void getUpdateData(String recruit_id) {
        UserBean userForm = UserUtil.getUserForm();

        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        addDisposable(apiServer.getCompUpdateMasStatus_recruit(PROJECT_KEY, timesTamp,
                CommonUtils.SHA1(PROJECT_KEY + timesTamp + PROJECT_KEY), userForm.getComp_id(), userForm.getToken(),recruit_id,"denied",""), new BaseObserver<BaseBean>(baseView) {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getStatus().equals("1")) {
                    baseView.onUpdateView();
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
