/*
 * Loads pages of news and deletes single news items for the signed-in account, reporting both to
 * the same view. Each call builds a timestamp, a SHA-1 sign of key+time+key and the tab-dependent
 * id with the user's token before subscribing through addDisposable. Replies are split by status:
 * "1" succeeds, "2" raises onTokenError, and anything else goes to onError with the server
 * message. The list and delete requests use different keys, so each sign is built from its own
 * endpoint's key.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.NewsListBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.NewsListViewImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

public class NewsListPresenter extends BasePresenter<NewsListViewImp> {
    public NewsListPresenter(NewsListViewImp netWorkViewImp) {
        super(netWorkViewImp);
    }

    /**
     * Page and size are sent as decimal strings, so page 2 and size 10 become "2" and "10";
     * loading is handed on to addDisposable together with the observer.
     */
    public void getNewsList(int page, int size,Boolean loading){
        String time= CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean userBean=UserUtil.getUserForm();
        String id=UserUtil.tab.equals(UserUtil.MAS)?userBean.getMas_id():userBean.getComp_id();
        String sign= CommonUtils.SHA1("YOUR_NEWS_KEY"+time+"YOUR_NEWS_KEY");
        addDisposable(apiServer.getNewsList("YOUR_NEWS_KEY",time,sign,UserUtil.tab,id,userBean.getToken(),String.valueOf(page),String.valueOf(size)),
                new BaseObserver<NewsListBean>(baseView) {
                    @Override
                    public void onSuccess(NewsListBean data) {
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
                        // Errors raised through the observer's onError also reach the view, so the
                        // list screen hears of both server-side and observer errors.
                        baseView.onError(msg);
                    }
                },loading);
    }

    /**
     * On status "1" only onDelete is called, with no data, so the view must itself track which
     * item it asked to remove.
     */
    public void getNewsDelete(String info_id){
        String time= CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean userBean=UserUtil.getUserForm();
        String id=UserUtil.tab.equals(UserUtil.MAS)?userBean.getMas_id():userBean.getComp_id();
        String sign= CommonUtils.SHA1("YOUR_NEWS_DELETE_KEY"+time+"YOUR_NEWS_DELETE_KEY");
        addDisposable(apiServer.getNewsDetele("YOUR_NEWS_DELETE_KEY",time,sign,UserUtil.tab,id,userBean.getToken(),info_id),
                new BaseObserver<BaseBean>(baseView) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.getStatus().equals("1")){
                            baseView.onDelete();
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
