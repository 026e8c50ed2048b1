/*
 * Fetches the list of worker types for registration and hands it to the view. The request needs no
 * user: it sends the key, the current time and a SHA-1 sign of key+time+key. Status "1" shows the
 * list and "2" signals a token error, while both other statuses and observer errors go to
 * showError, so this view has a single error path.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.WorkerTypeBean;
import com.dalnoria.ArchitectCompany.imp.RegisterProfessionImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;

public class RegisterProfessionPresenter extends BasePresenter<RegisterProfessionImp>{

    public RegisterProfessionPresenter(RegisterProfessionImp netWorkViewImp) {
        super(netWorkViewImp);
    }

    /**
     * Each call issues a fresh request with a new timestamp and sign.
     */
    public void getData(){
        String time= CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign= CommonUtils.SHA1("YOUR_WORKER_TYPE_KEY"+time+"YOUR_WORKER_TYPE_KEY");
        addDisposable(apiServer.getWorkerType("YOUR_WORKER_TYPE_KEY",time,sign),
                new BaseObserver<WorkerTypeBean>(baseView) {
                    @Override
                    public void onSuccess(WorkerTypeBean data) {
                        if (data.getStatus().equals("1")){
                            baseView.onShowView(data);
                        }else if (data.getStatus().equals("2")){
                            baseView.onTokenError();
                        }else {
                            baseView.showError(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
