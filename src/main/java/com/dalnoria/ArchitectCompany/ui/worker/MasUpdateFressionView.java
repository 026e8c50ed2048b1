/*
 * First step of editing a worker's majors. initView requests the type list from the presenter, and
 * the list is shown once onShowView delivers it. The next button takes the adapter's current
 * selection and insists on one to three entries. It then passes them to MasUpdateFressFinshView
 * under "DATA" in a "bundle" extra, where seniority is filled in.
 */
package com.dalnoria.ArchitectCompany.ui.worker;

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
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.adapter.WorkerMajorAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterInfo;
import com.dalnoria.ArchitectCompany.bean.WorkerTypeBean;
import com.dalnoria.ArchitectCompany.imp.MasUpdateFressImp;
import com.dalnoria.ArchitectCompany.presenter.MasUpdateFressPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MasUpdateFressionView extends BaseMVPActivity<MasUpdateFressPresenter> implements
        MasUpdateFressImp {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WorkerMajorAdapter adapter;

    @Override
    protected MasUpdateFressPresenter createPresenter() {
        return new MasUpdateFressPresenter(this);
    }

    @Override
    public void onShowView(WorkerTypeBean data) {
        // Each delivery builds a fresh adapter, so an earlier selection is not carried over.
        adapter = new WorkerMajorAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        goToActivity(UserTypeView.class);
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_register_profession;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ApplicationCenter.addActivity(this);
        setTitleCenter(getString(R.string.modifyMasMajor_title));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Loading starts here, and the screen shows no list until onShowView runs.
        presenter.getData();
    }

    @OnClick(R.id.next_btn)
    public void nextOnClick(View view) {
        List<GetWorkerRegisterInfo> datalist = new ArrayList<>();
        // Before the types arrive there is no adapter, and nothing is chosen yet.
        if (adapter != null) {
            datalist = adapter.getSelectlist();
        }
        // Zero selections stops with a toast rather than opening the next screen with nothing to
        // edit.
        if (datalist.size() == 0) {
            ToastUtils.show(getString(R.string.modifyMasMajor_dataNullTips));
            return;
        }
        //选了four,five,ten个数据都提示此信息
        if (datalist.size() > 3) {
            ToastUtils.show(getString(R.string.modifyMasMajor_dataTips));
            return;
        }
        Bundle bundle = new Bundle();
        // The cast requires the list returned by getSelectlist to be Serializable at runtime; the
        // next screen casts it back to a List.
        bundle.putSerializable("DATA", (Serializable) datalist);
        goToActivity(MasUpdateFressFinshView.class, "bundle", bundle);
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }
}
