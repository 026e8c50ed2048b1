/*
 * Runs the third worker-registration screen. It receives the partly filled GetWorkerRegisterBean
 * from the previous step and lists its professions so a seniority range can be set for each. It
 * also collects an age and a self-introduction remark. Age and range options come from the
 * presenter on first use and are cached. Both pickers open WorkingYearsView, and the request code
 * tells the two results apart. On submit the bean is validated and sent; a successful registration
 * saves the user as a worker and moves to MainActivity.
 */
package com.dalnoria.ArchitectCompany.worker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.adapter.SelecterMajorAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterBean;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterInfo;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.bean.WorkerAgeBean;
import com.dalnoria.ArchitectCompany.bean.WorkerRangeBean;
import com.dalnoria.ArchitectCompany.imp.IntroduceMyselfImp;
import com.dalnoria.ArchitectCompany.lsyout.WorkingYearsView;
import com.dalnoria.ArchitectCompany.presenter.IntroduceMyselfPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

/**
 * @description 建筑工人注册页3
 */
public class IntroduceMyselfView extends BaseMVPActivity<IntroduceMyselfPresenter> implements IntroduceMyselfImp {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_introduce)
    EditText etRemark;
    @BindView(R.id.age_text)
    TextView tvAge;
    private SelecterMajorAdapter adapter;
    /**
     * The same list object is handed to the adapter, so picker results update both the screen and
     * the bean.
     */
    private List<GetWorkerRegisterInfo> mas_data;
    private WorkerAgeBean ageBean;
    private WorkerRangeBean rangeBean;
    /**
     * Request codes passed to goToActivityResult and compared in onActivityResult.
     */
    private int AGECODE = 1;
    private int RANGECODE = 2;
    private GetWorkerRegisterBean registerbean;
    /**
     * Row index of the last tapped seniority field, kept so the async onShowView can open the
     * picker for that same row.
     */
    private int isSelecter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers this screen with ApplicationCenter so the exit() call in onRegister can close
        // it.
        ApplicationCenter.addActivity(this);
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.registerMas3));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("DATA");
        // The starter must put a "DATA" bundle holding a serializable "bean"; without it these
        // lines throw before the list is shown.
        registerbean = (GetWorkerRegisterBean) bundle.getSerializable("bean");
        mas_data = registerbean.getMas_data();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelecterMajorAdapter(this, mas_data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildViewClickListener(onItemChildViewClickListener);
        // Age is prefilled only when non-empty; otherwise the view keeps its layout text, and
        // finishOnClik treats the pleaseChoose string as unset.
        if (registerbean.getAge() != null && !registerbean.getAge().equals(""))
            tvAge.setText(registerbean.getAge());
    }

    @OnClick(R.id.finish_btn)
    public void finishOnClik(View view) {
        Boolean incomplete = false;
        // Checks every row without breaking early; any null or empty seniority marks the form
        // incomplete. With three professions and the second one blank, the toast shows and no
        // request is made.
        for (int i = 0; i < mas_data.size(); i++) {
            if (mas_data.get(i).getSeniority() == null || mas_data.get(i).getSeniority().equals("")) {
                incomplete = true;
            }
        }
        // A remark made only of spaces is not equal to "" and passes this check.
        if (tvAge.getText().toString().equals(getString(R.string.pleaseChoose)) || etRemark.getText().toString().equals("")) {
            incomplete = true;
        }
        if (incomplete) {
            ToastUtils.show(getString(R.string.registerMas3_));
            return;
        }
        // Copies the on-screen values into the bean right before it is sent, so it matches what
        // the user sees.
        registerbean.setAge(tvAge.getText().toString());
        registerbean.setMas_data(mas_data);
        registerbean.setRemark(etRemark.getText().toString());
        presenter.getRegister(registerbean);
    }

    @OnClick(R.id.age_text)
    public void ageOnClick(View view) {
        // The first tap only starts the fetch, and onShowAge opens the picker when the data
        // arrives; later taps reuse the cached ageBean.
        if (ageBean == null) {
            presenter.getAge();
        } else
            showResultDialog(ageBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker may be closed without returning a result
        if (data == null) {
            return;
        }
        // For a range result, ID is the row index that was sent in showResultDialog. Tapping row 2
        // sends ID 2, and the returned text becomes that row's seniority. A missing ID defaults to
        // row 0.
        if (requestCode == RANGECODE) {
            int id = data.getIntExtra("ID", 0);
            String range = data.getStringExtra("DATA");
            GetWorkerRegisterInfo major = mas_data.get(id);
            major.setSeniority(range);
            // Refreshes the adapter row first, then writes the object back into mas_data and the
            // bean.
            adapter.updateItem(id, major);
            mas_data.set(id, major);
            registerbean.setMas_data(mas_data);
        } else if (requestCode == AGECODE) {
            String age = data.getStringExtra("DATA");
            tvAge.setText(age);
            registerbean.setAge(age);
        }
    }

    /**
     * 经验范围
     */
    RecyclerItem.OnItemChildViewClickListener onItemChildViewClickListener = new RecyclerItem.OnItemChildViewClickListener() {
        @Override
        public void onItemChildViewClick(View childView, int position) {
            // Recorded before the possible async range fetch, which reads it in onShowView.
            isSelecter = position;
            switch (childView.getId()) {
                case R.id.seniority_text:
                    if (rangeBean == null)
                        presenter.getRange();
                    else
                        showResultDialog(isSelecter, rangeBean);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.view_worker_introduce_myself;
    }

    @Override
    protected IntroduceMyselfPresenter createPresenter() {
        return new IntroduceMyselfPresenter(this);
    }

    @Override
    public void onShowView(WorkerRangeBean bean) {
        // Cached so later row taps skip the network and open the picker at once.
        rangeBean = bean;
        showResultDialog(isSelecter, rangeBean);
    }

    @Override
    public void onRegister(UserBean bean) {
        // Marks the returned user as a worker before it is persisted through UserUtil.
        bean.setMas(true);
        UserUtil.saveUserForm(bean);
        goToActivity(MainActivity.class);
        // MainActivity is started first, then the app center's exit() runs; this activity was
        // registered with it in initData.
        ApplicationCenter.getInstance().exit();
    }

    @Override
    public void onShowAge(WorkerAgeBean bean) {
        ageBean = bean;
        showResultDialog(ageBean);
    }


    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        // Closes any running MainActivity, sends the user back to the role choice screen, and ends
        // this one.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        goToActivity(UserTypeView.class);
        finish();
    }

    /**
     * 显示选择器
     *
     * @param bean
     */
    private void showResultDialog(WorkerAgeBean bean) {
        Bundle bundle = new Bundle();
        // -1 stands for "no row", since age is a single field.
        bundle.putInt("ID", -1);
        bundle.putSerializable("DATA", bean);
        goToActivityResult(WorkingYearsView.class, "bundle", bundle, AGECODE);
    }

    /**
     * Overload for seniority ranges; the row id goes out as "ID" and comes back in
     * onActivityResult.
     */
    private void showResultDialog(int id, WorkerRangeBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        bundle.putSerializable("DATA", bean);
        goToActivityResult(WorkingYearsView.class, "bundle", bundle, RANGECODE);
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

}
