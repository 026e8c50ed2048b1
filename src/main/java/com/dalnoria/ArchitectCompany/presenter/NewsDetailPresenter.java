/*
 * Fetches one news item for the signed-in account and routes the reply to the view. The request
 * carries the current time, a SHA-1 signature over the key wrapped around that time, the account
 * tab, the matching id and the token. A status of "1" shows the item, "2" reports a token error,
 * and any other status passes the server message to the view's onError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.NewsDetailBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.NewsDetailImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class NewsDetailPresenter extends BasePresenter<NewsDetailImp>{
    public NewsDetailPresenter(NewsDetailImp netWorkViewImp) {
        super(netWorkViewImp);
    }

    public void getNewsDetail(String info_id){
        String time= CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean userBean=UserUtil.getUserForm();
        // The id follows the tab: the MAS id when the tab is MAS, otherwise the company id, so
        // getUserForm must return a user here.
        String id=UserUtil.tab.equals(UserUtil.MAS)?userBean.getMas_id():userBean.getComp_id();
        String sign= CommonUtils.SHA1("YOUR_NEWS_KEY"+time+"YOUR_NEWS_KEY");
        addDisposable(apiServer.getNewsDetail("YOUR_NEWS_KEY",time,sign,UserUtil.tab,id,userBean.getToken(),info_id),
                new BaseObserver<NewsDetailBean>(baseView) {
                    @Override
                    public void onSuccess(NewsDetailBean data) {
                        if (data.getStatus().equals("1")){
                            baseView.onShowView(data);
                        }else if (data.getStatus().equals("2")){
                            baseView.onTokenError();
                        }else {
                            baseView.onError(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }
}
