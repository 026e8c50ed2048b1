/*
 * Drives worker self-registration. getRange and getAge fetch the option data the form shows, and
 * getRegister posts the form. The form's profession list is serialized to JSON with fastjson and
 * sent as one string along with the scalar fields. Every request signs key + time + key with SHA1
 * for its own key. initView keeps the bean passed in and its mas_data list. getList can turn a
 * list of GetWorkerRegisterInfo into field-name maps by reflection.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.alibaba.fastjson.JSON;
import com.dalnoria.ArchitectCompany.adapter.SelecterMajorAdapter;
import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterBean;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterInfo;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.bean.WorkerAgeBean;
import com.dalnoria.ArchitectCompany.bean.WorkerRangeBean;
import com.dalnoria.ArchitectCompany.imp.IntroduceMyselfImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntroduceMyselfPresenter extends BasePresenter<IntroduceMyselfImp> {
    private int isSelecter;
    private SelecterMajorAdapter adapter;
    private List<GetWorkerRegisterInfo> mas_data;
    private WorkerAgeBean ageBean;
    private WorkerRangeBean rangeBean;
    private GetWorkerRegisterBean registerbean;

    public IntroduceMyselfPresenter(IntroduceMyselfImp baseView) {
        super(baseView);
    }

    public void getRange() {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1("WORKER_RANGE_API_KEY" + time + "WORKER_RANGE_API_KEY");
        addDisposable(apiServer.getWorkerRange("WORKER_RANGE_API_KEY", time, sign),
                new BaseObserver<WorkerRangeBean>(baseView) {
                    @Override
                    public void onSuccess(WorkerRangeBean bean) {
                        if (bean.getStatus().equals("1")) {
                            baseView.onShowView(bean);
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
     * A status of "1" passes the new user to onRegister. Every other status is shown as a toast
     * with the server's msg instead of going to onError, and status "2" gets no separate handling.
     */
    public void getRegister(GetWorkerRegisterBean registerBean) {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1("WORKER_REGISTER_API_KEY" + time + "WORKER_REGISTER_API_KEY");
        List<GetWorkerRegisterInfo> list = new ArrayList<>();
        // An IllegalAccessException from the reflection step is only printed, and the registration
        // request is still sent.
        try {
            getList(registerBean.getMas_data());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // fastjson turns the profession list into a JSON array string, so the server gets the list
        // as a single parameter.
        String data = JSON.toJSONString(registerBean.getMas_data());
        // The fields follow the order getWorkerRegister expects: login name, nickname, password,
        // phone, age, daily range from and to, remark, then the JSON data.
        addDisposable(apiServer.getWorkerRegister("WORKER_REGISTER_API_KEY", time, sign
                , registerBean.getLoginname(), registerBean.getNickname(), registerBean.getLoginpsd(),
                registerBean.getPhone(), registerBean.getAge(), registerBean.getDaily_from(),
                registerBean.getDaily_to(), registerBean.getRemark(), data)
                , new BaseObserver<UserBean>(baseView) {
                    @Override
                    public void onSuccess(UserBean bean) {
                        if (bean.getStatus().equals("1")) {
                            baseView.onRegister(bean);
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onError(msg);
                    }
                });
    }

    public void getAge() {
        String time = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign = CommonUtils.SHA1("WORKER_AGE_API_KEY" + time + "WORKER_AGE_API_KEY");
        addDisposable(apiServer.getWorkerAge("WORKER_AGE_API_KEY", time, sign), new BaseObserver<WorkerAgeBean>(baseView) {
            @Override
            public void onSuccess(WorkerAgeBean bean) {
                // Every successful response goes to onShowAge without any status check.
                baseView.onShowAge(bean);
            }

            @Override
            public void onError(String msg) {
                baseView.onError(msg);
            }
        });
    }

    /**
     * This only stores references and makes no request; mas_data is the same list object the bean
     * holds.
     */
    public void initView(GetWorkerRegisterBean bean) {
        registerbean = bean;
        mas_data = registerbean.getMas_data();
    }

    /**
     * list转为ArrayList<Map<String, Object>>
     */
    private List<Map<String, Object>> getList(List<GetWorkerRegisterInfo> list) throws IllegalAccessException {
        // Each element becomes its own HashMap from field name to current value, so a field f
        // holding v gives the entry f → v. Only fields declared on the element's runtime class are
        // read, not inherited ones, and the maps keep no field order.
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        Map<String, Object> map;
        for (int i = 0; i < list.size(); i++) {
            map = new HashMap<String, Object>();
            GetWorkerRegisterInfo info = list.get(i);
            Field[] declaredFields = info.getClass().getDeclaredFields();
            for (Field field : declaredFields) {
                // setAccessible lets private fields be read; without it field.get would throw
                // IllegalAccessException.
                field.setAccessible(true);
                // Fields named serialVersionUID and $change are left out of the map.
                if (!field.getName().equals("serialVersionUID") && !field.getName().equals("$change")) {
                    map.put(field.getName(), field.get(info));
                }
            }
            mapList.add(map);
        }
        return mapList;
    }

}
