/*
 * Second step of worker registration. It reads the partly filled registration bean from the
 * intent's "DATA" bundle, where WorkerRegisterView puts it under "bean". It then asks the
 * presenter for the worker types and shows them in a list through WorkerMajorAdapter. When next is
 * pressed, it takes the adapter's selected entries and requires one to three of them. It stores
 * them on the bean and forwards the bean to IntroduceMyselfView under the same "DATA" and "bean"
 * keys.
 */
package com.dalnoria.ArchitectCompany.worker;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.adapter.WorkerMajorAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterBean;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterInfo;
import com.dalnoria.ArchitectCompany.bean.WorkerTypeBean;
import com.dalnoria.ArchitectCompany.imp.RegisterProfessionImp;
import com.dalnoria.ArchitectCompany.presenter.RegisterProfessionPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterProfessionView extends BaseMVPActivity<RegisterProfessionPresenter> implements RegisterProfessionImp {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in onShowView, and null until the presenter delivers the types.
     */
    private WorkerMajorAdapter adapter;
    /**
     * Registration data from the previous screen; nextOnClick adds the chosen professions to it
     * before passing it on.
     */
    private GetWorkerRegisterBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.view_register_profession;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ApplicationCenter.addActivity(this);
        setTitleCenter(getString(R.string.work_register_major));// 注册,设置为居中显示
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//事件，退出本Activity
                RegisterProfessionView.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        // Requires the intent to carry a "DATA" bundle that holds a GetWorkerRegisterBean under
        // "bean"; if the bundle is absent, this line throws.
        bean = (GetWorkerRegisterBean) getIntent().getBundleExtra("DATA").getSerializable("bean");
        // The result comes back through the RegisterProfessionImp callbacks below, such as
        // onShowView.
        presenter.getData();
    }

    @Override
    protected RegisterProfessionPresenter createPresenter() {
        return new RegisterProfessionPresenter(this);
    }

    @Override
    public void onShowView(WorkerTypeBean data) {
        // The adapter exists only after this callback has run; nextOnClick finds no choice before.
        adapter = new WorkerMajorAdapter(this, data);
        // If the types are delivered again, a new layout manager and adapter replace the earlier
        // ones, and any earlier selection is lost with them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.next_btn)
    public void nextOnClick(View view) {
        List<GetWorkerRegisterInfo> mas_data = new ArrayList<>();
        // Before the types arrive there is no adapter, and nothing is chosen yet.
        if (adapter != null) {
            mas_data = adapter.getSelectlist();
        }
        // For example, no selection gives size 0 and shows the empty-choice tip. Four chosen gives
        // size 4 and shows the limit tip. One to three pass through.
        if (mas_data.size() == 0) {
            ToastUtils.show(getString(R.string.modifyMasMajor_dataNullTips));
            return;
        }
        if (mas_data.size() > 3) {
            ToastUtils.show(getString(R.string.modifyMasMajor_dataTips));
            return;
        }
        // Writes to the same bean object this activity holds, so pressing next again overwrites
        // the earlier choice.
        bean.setMas_data(mas_data);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        goToActivity(IntroduceMyselfView.class, "DATA", bundle);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        finish();
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }
}
