/*
 * Submits a new project to the server and can separately refresh the cached company record. Each
 * request is signed with the current timestamp and sends the account token read from UserUtil's
 * stored user form. Replies reach the AddProuductImp view by status: "1" goes to the success
 * callback, "2" to onTokenError, and any other status to onError with the server message.
 * getCompData, setUser and setComp share one pattern: read the stored user form, change one part
 * of it, then save it back.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.alibaba.fastjson.JSON;
import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.AddProjectBean;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.CompBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.bean.WorkerBean;
import com.dalnoria.ArchitectCompany.imp.AddProuductImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class AddProuductPresenter extends BasePresenter<AddProuductImp> {
    // Request signature is SHA1(key + timestamp + key)
    private static final String PROJECT_KEY = "YOUR_PROJECT_API_KEY";
    private static final String COMP_INFO_KEY = "YOUR_COMP_INFO_API_KEY";

    public AddProuductPresenter(AddProuductImp baseView) {
        super(baseView);
    }

    /**
     * The owner id depends on the global UserUtil.tab rather than on the saved form: when tab
     * equals UserUtil.MAS the mas_id is sent, otherwise the comp_id. The job rows in
     * data.getPro_data() go out as a single JSON string built by fastjson, while every other
     * project field is its own request parameter.
     */
    public void getData(AddProjectBean data) {
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean userForm = UserUtil.getUserForm();
        String id =UserUtil.tab.equals(UserUtil.MAS)?userForm.getMas_id():userForm.getComp_id();
        String jobList=JSON.toJSONString( data.getPro_data());
        addDisposable(apiServer.getAddproject(PROJECT_KEY, timesTamp,
                CommonUtils.SHA1(PROJECT_KEY + timesTamp + PROJECT_KEY), id, userForm.getToken(), data.getDistrict(),
                data.getSpecie(), data.getDuration(), data.getStartday(), data.getEndday(), data.getRemark(),jobList), new BaseObserver<BaseBean>(baseView) {
            @Override
            public void onSuccess(BaseBean response) {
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
     * On status "1" the reply is saved into the user form before onNewView runs, so the view can
     * read the fresh company data from UserUtil.
     */
    private void getCompData() {
        UserBean userForm = UserUtil.getUserForm();
        String timesTamp = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        addDisposable(apiServer.getCompInfo(COMP_INFO_KEY, timesTamp,
                CommonUtils.SHA1(COMP_INFO_KEY + timesTamp + COMP_INFO_KEY), userForm.getComp_id(),userForm.getToken()), new BaseObserver<CompBean>(baseView) {
            @Override
            public void onSuccess(CompBean response) {
                if (response.getStatus().equals("1")) {
                    setComp(response);
                    baseView.onNewView();
                }else if (response.getStatus().equals("2")) {
                    baseView.onTokenError();
                }else{
                    baseView.onError(response.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
    /**
     * Replaces only the worker data inside the stored user form and persists it, keeping the
     * form's other fields as they were.
     */
    private void setUser(WorkerBean response) {
        UserBean userForm = UserUtil.getUserForm();
        userForm.setWorkerData(response);
        UserUtil.saveUserForm(userForm);
    }
    private void setComp(CompBean response) {
        UserBean userForm = UserUtil.getUserForm();
        userForm.setCompBean(response);
        UserUtil.saveUserForm(userForm);
    }
}
