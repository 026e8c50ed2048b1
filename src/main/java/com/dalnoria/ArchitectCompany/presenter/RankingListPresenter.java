/*
 * Loads ranking pages of either MAS entries or companies, chosen by a flag set on the presenter,
 * and hands both to the view as a MasListBean. The MAS path shows the reply as it arrives; the
 * company path first copies the company list into the MAS list fields so the view reads a single
 * shape. Both calls sign key+time+key with their own key and send tab, id and token ahead of the
 * key, unlike the news requests. Status "1" shows data, "2" reports a token error, and other
 * statuses go to showError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.CompListInfo;
import com.dalnoria.ArchitectCompany.bean.MasListBean;
import com.dalnoria.ArchitectCompany.bean.MasListInfo;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.RankingListImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class RankingListPresenter extends BasePresenter<RankingListImp> {
    /**
     * Selects which list getData loads; it keeps its value until setIsMas is called again.
     */
    private Boolean isMas;

    public RankingListPresenter(RankingListImp netWorkViewImp) {
        super(netWorkViewImp);
    }

    public void setIsMas(Boolean isMas) {
        this.isMas = isMas;
    }

    public void getData(int page, int size,Boolean loading) {
        // isMas is auto-unboxed here, so setIsMas must be called before the first getData; true
        // loads MAS rows and false loads company rows.
        if (isMas) {
            getMasData(page, size,loading);

        } else {
            getCompData(page, size,loading);
        }
    }

    public void getMasData(int page, int size,Boolean loading) {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean userBean=UserUtil.getUserForm();
        String id=UserUtil.tab.equals(UserUtil.MAS)?userBean.getMas_id():userBean.getComp_id();
        String sign = CommonUtils.SHA1("YOUR_MAS_LIST_KEY" + time + "YOUR_MAS_LIST_KEY");
        addDisposable(apiServer.getMasList(UserUtil.tab,id,userBean.getToken(),"YOUR_MAS_LIST_KEY", time, sign, String.valueOf(page), String.valueOf(size)),
                new BaseObserver<MasListBean>(baseView) {
            @Override
            public void onSuccess(MasListBean data) {
                if (data.getStatus().equals("1")) {
                    baseView.onShowView(data);
                } else if (data.getStatus().equals("2")) {
                    baseView.onTokenError();
                } else {
                    baseView.showError(data.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        },loading);
    }

    public void getCompData(int page, int size,Boolean loading) {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean userBean=UserUtil.getUserForm();
        String id=UserUtil.tab.equals(UserUtil.MAS)?userBean.getMas_id():userBean.getComp_id();
        String sign = CommonUtils.SHA1("YOUR_COMP_LIST_KEY" + time + "YOUR_COMP_LIST_KEY");
        addDisposable(apiServer.getCompList(UserUtil.tab,id,userBean.getToken(),"YOUR_COMP_LIST_KEY", time, sign, String.valueOf(page), String.valueOf(size)),
                new BaseObserver<MasListBean>(baseView) {
                    @Override
                    public void onSuccess(MasListBean data) {
                        if (data.getStatus().equals("1")) {
                            baseView.onShowView(intoData(data));
                        } else if (data.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            baseView.showError(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onError(msg);
                    }
                },loading);
    }

    /**
     * Rebuilds maslist from complist in the original order: each company contributes its avg, its
     * name and its comp_no, stored as masno. For example, two companies A and B yield two MAS
     * entries A and B, and an empty complist leaves maslist empty. The bean passed in is changed
     * and returned.
     */
    private MasListBean intoData(MasListBean data) {
        List<CompListInfo> dataList = data.getComplist();
        List<MasListInfo> resultcomplist = new ArrayList<MasListInfo>();

        for (int i = 0; i < dataList.size(); i++) {
            MasListInfo masListInfo = new MasListInfo();
            masListInfo.setAvg(dataList.get(i).getAvg());
            masListInfo.setName(dataList.get(i).getName());
            masListInfo.setMasno(dataList.get(i).getComp_no());
            resultcomplist.add(masListInfo);
        }

        data.setMaslist(resultcomplist);
        return data;
    }
}
