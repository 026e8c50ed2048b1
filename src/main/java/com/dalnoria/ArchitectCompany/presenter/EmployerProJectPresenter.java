/*
 * Serves the employer's project screen: getData pulls one page of the company's projects, and
 * updateStatus sends an action for one project. Both requests sign key + time + key with SHA1 and
 * send the company id and token. Before a page reaches the view, getbean rebuilds each project's
 * flat profession entries into groups keyed by level_1. Each group holds one MasjorInfo per entry,
 * carrying level_2 and the head count parsed from totalperson.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.CompProjectListBean;
import com.dalnoria.ArchitectCompany.bean.CompProjectListInfo;
import com.dalnoria.ArchitectCompany.bean.MajorBean;
import com.dalnoria.ArchitectCompany.bean.MasjorInfo;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.EmployerProJectImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主项目申请
 */

public class EmployerProJectPresenter extends BasePresenter<EmployerProJectImp> {
    public EmployerProJectPresenter(EmployerProJectImp view) {
        super(view);
    }

    /**
     * current and pageSize are sent as strings, and the request flag is handed to addDisposable
     * unchanged.
     */
    public void getData(int current, int pageSize,Boolean request) {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        UserBean user = UserUtil.getUserForm();
        String sign = CommonUtils.SHA1("COMP_API_KEY" + time + "COMP_API_KEY");
        addDisposable(apiServer.getCompProjectList("COMP_API_KEY", time, sign, user.getComp_id(), user.getToken(), String.valueOf(current), String.valueOf(pageSize))
                , new BaseObserver<CompProjectListBean>(baseView) {
                    @Override
                    public void onSuccess(CompProjectListBean bean) {
                        if (bean.getStatus().equals("1")) {
                            baseView.onShowView(getbean(bean));
                        } else if (bean.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            baseView.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Transport errors go to the view with the same onError used for a failed
                        // status.
                        baseView.onError(msg);
                    }
                },request);
    }


    public void updateStatus(String proId,String action){
        // The flag is worked out before the call and captured by the observer. Only the exact,
        // case-sensitive string "cancelled" gives true, so "Cancelled" gives false.
        Boolean flag = action.equals("cancelled");
       String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
       UserBean user =UserUtil.getUserForm();
        String sign = CommonUtils.SHA1("COMP_API_KEY" + time + "COMP_API_KEY");
        // proId and action are sent exactly as the caller passed them.
        addDisposable(apiServer.getCompUpdateJobStatus("COMP_API_KEY",time,sign,user.getComp_id(),user.getToken(),proId,action)
                ,new BaseObserver<BaseBean>(baseView) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getStatus().equals("1")) {
                            // On success the view gets only the flag, not the response body.
                            baseView.onUpdateStatus(flag);
                        } else if (bean.getStatus().equals("2")) {
                            baseView.onTokenError();
                        } else {
                            baseView.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onError(msg);
                    }
                });
    }

    /**
     * 过滤bean
     */
    private CompProjectListBean getbean(CompProjectListBean bean) {
        // For each project, entries are grouped by level_1 in order of first appearance. For
        // example, entries (A,x,2), (B,y,1), (A,z,3) become [A:{x 2, z 3}, B:{y 1}], and that list
        // is stored on the project with setList.
        List<CompProjectListInfo> list = bean.getProjectlist();
        for (int i = 0; i < list.size(); i++) {
            List<CompProjectListInfo.Profection> profections = list.get(i).getProfection();
            // A new list is made for each project, so groups never carry over from one project to
            // the next.
            List<MajorBean> level_1 = new ArrayList<>();
            //循环遍历list集合
            for (int k = 0; k < profections.size(); k++) {
                //查看目标集合中是否存在相同level_1数据
                boolean hasSame = false;
                //遍历新建的用于按level_1去重的list
                for (int m = 0; m < level_1.size(); m++) {
                    //如果遍历到新集合中存在这个level_1
                    if (level_1.get(m).getLevel_1().equals(profections.get(k).getLevel_1())) {
                        //则将重复的数据添加到该level_1的bean类的data集合中
                        MasjorInfo beans = new MasjorInfo();
                        // totalperson must be an integer string; otherwise Integer.parseInt throws
                        // NumberFormatException and the whole page fails to convert.
                        beans.setNum(Integer.parseInt(profections.get(k).getTotalperson()));
                        beans.setLevel_2(profections.get(k).getLevel_2());
                        level_1.get(m).getData().add(beans);
                        // Each level_1 is added to level_1 only once, so at most one group matches
                        // and the entry lands in exactly one group.
                        hasSame = true;
                    }
                }
                // The first entry with a new level_1 opens a group whose data list starts with
                // that entry.
                if (!hasSame) {
                    //如果为false，则初始化一个level_1对象，添加到目标集合中
                    List<MasjorInfo> masjorInfos = new ArrayList<>();
                    MajorBean bean1 = new MajorBean();
                    MasjorInfo beans = new MasjorInfo();
                    beans.setNum(Integer.parseInt(profections.get(k).getTotalperson()));
                    beans.setLevel_2(profections.get(k).getLevel_2());
                    masjorInfos.add(beans);
                    //设置level_1 bean内包含的内容
                    bean1.setLevel_1(profections.get(k).getLevel_1());
                    bean1.setData(masjorInfos);
                    //新集合内添加新bean
                    level_1.add(bean1);
                }
            }
            // The list's element is changed in place and then set back at the same index.
            CompProjectListInfo info = list.get(i);
            info.setList(level_1);
            list.set(i, info);
        }
        bean.setProjectlist(list);
        return bean;
    }
}
