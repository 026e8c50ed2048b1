/*
 * Loads the profession catalogue and pre-selects the professions the inspector has already saved.
 * The public getData signs and sends the request. On status "1" the private getData overload marks
 * the matching entries in the returned catalogue before it reaches onShowView. Status "2" goes to
 * onTokenError, other statuses to showError, and transport failures to onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterInfo;
import com.dalnoria.ArchitectCompany.bean.WorkerTypeBean;
import com.dalnoria.ArchitectCompany.imp.MasUpdateFressImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import java.util.List;

public class MasUpdateFressPresenter extends BasePresenter<MasUpdateFressImp> {
    //接口簽名密鑰
    private static final String TYPE_SIGN = "YOUR_TYPE_SIGN_KEY";

    public MasUpdateFressPresenter(MasUpdateFressImp baseView) {
        super(baseView);
    }

    //获取职业种类
    public void getData() {
        String data = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1(TYPE_SIGN + data + TYPE_SIGN);
        addDisposable(apiServer.getWorkerType(TYPE_SIGN, data, sign), new BaseObserver<WorkerTypeBean>(baseView) {
            @Override
            public void onSuccess(WorkerTypeBean typeBean) {
                if (typeBean.getStatus().equals("1")) {
                    baseView.onShowView(getData(typeBean));
                } else if (typeBean.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.showError(typeBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }

        });
    }


    //按已保存的職業標記選中項
    private WorkerTypeBean getData(WorkerTypeBean bean) {
        // Each catalogue top type is compared with every saved profession's level_1, and on a
        // match its second-level types are compared with that profession's level_2. Example: saved
        // [{level_1 A, level_2 a2}] against types A(a1, a2) and B marks A checked, sets check to 1
        // and marks a2, and leaves B untouched. An empty saved list marks nothing.
        List<GetWorkerRegisterInfo> registerInfo = UserUtil.getUserForm().getWorkerData().getProfession();
        List<WorkerTypeBean.MasTypeLists> registerResultList = bean.getMasTypeList();
        for (int i = 0; i < registerResultList.size(); i++) {
            for (int j = 0; j < registerInfo.size(); j++) {
                if (registerResultList.get(i).getTop_type().equals(registerInfo.get(j).getLevel_1())) {
                    registerResultList.get(i).setChecked(true);
                    //记住匹配的二级分类
                    List<WorkerTypeBean.SecType> resultList = registerResultList.get(i).getSec_type();
                    for (int k = 0; k < resultList.size(); k++) {
                        if (resultList.get(k).getSec_type().equals(registerInfo.get(j).getLevel_2())) {
                            // check holds the index of the matched second-level type; if several
                            // saved entries match under one top type, the last match overwrites
                            // earlier ones, while their checked flags all stay set.
                            registerResultList.get(i).setCheck(k);
                            registerResultList.get(i).getSec_type().get(k).setChecked(true);
                        }
                    }
                }
            }
        }
        // The list was changed in place, so this sets the same list back and the bean is returned
        // with its marks.
        bean.setMasTypeList(registerResultList);
        return bean;
    }
}
