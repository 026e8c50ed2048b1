/*
 * Marks one recruit entry as completed and records its amount. The request is signed with
 * PROJECT_KEY and sent with the comp_id and token from the stored user form. Status "1" calls
 * onUpdateView, "2" calls onTokenError, and anything else or a failure reaches onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.EmpMakingWorderImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class EmpMakingWorderPresenter extends BasePresenter<EmpMakingWorderImp> {
    // Request signature is SHA1(key + timestamp + key)
    private static final String PROJECT_KEY = "YOUR_PROJECT_API_KEY";

    public EmpMakingWorderPresenter(EmpMakingWorderImp baseView) {
        super(baseView);
    }





    /**
     * money becomes text through String.valueOf(float), so 150.5f is sent as "150.5" and a whole
     * 200f as "200.0". Very large or very small values come out in exponent form, such as "1.0E7"
     * for 10000000f. The status string "completed" is fixed here.
     */
    public void getUpdateData(String recruit_id,float money) {
        UserBean userForm = UserUtil.getUserForm();

        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        addDisposable(apiServer.getCompUpdateMasStatus_recruit(PROJECT_KEY, timesTamp,
                CommonUtils.SHA1(PROJECT_KEY + timesTamp + PROJECT_KEY), userForm.getComp_id(), userForm.getToken(),recruit_id,"completed",String.valueOf(money)), new BaseObserver<BaseBean>(baseView) {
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
