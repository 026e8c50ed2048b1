/*
 * Lets the user give each chosen major a seniority value and then submit the whole list. The list
 * arrives as a serialized extra in the launching intent and backs the adapter. Tapping a row's
 * seniority text opens WorkingYearsView; if no range options are cached yet, the presenter is
 * asked for them first. The picker hands back the row index and the chosen text, which are written
 * into both the adapter and mas_data. The finish button submits through the presenter only when no
 * row lacks a seniority, and onUpdateFress reports success.
 */
package com.dalnoria.ArchitectCompany.ui.worker;

import android.content.Intent;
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
import com.dalnoria.ArchitectCompany.adapter.SelecterMajorAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterInfo;
import com.dalnoria.ArchitectCompany.bean.WorkerRangeBean;
import com.dalnoria.ArchitectCompany.imp.MasUpdateFressFinishImp;
import com.dalnoria.ArchitectCompany.lsyout.WorkingYearsView;
import com.dalnoria.ArchitectCompany.presenter.MasUpdateFressFinishPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

public class MasUpdateFressFinshView extends BaseMVPActivity<MasUpdateFressFinishPresenter> implements MasUpdateFressFinishImp {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SelecterMajorAdapter adapter;

    /**
     * Rows being edited. The adapter is built from this same list, and onActivityResult writes
     * each chosen seniority back into it.
     */
    private List<GetWorkerRegisterInfo> mas_data;

    /**
     * Request code passed to the picker and matched in onActivityResult to recognise its reply.
     */
    private int RANGECODE = 2;           //年限的请求码

    /**
     * Row of the last seniority tap. It is kept in a field because, when options must be fetched
     * first, onShowRange opens the picker later for this row.
     */
    private int isSelecter;           //年限位置

    /**
     * Cached range options. This is null until the first onShowRange, after which later taps open
     * the picker without another request.
     */
    private WorkerRangeBean rangeBean;   //年限数据

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ApplicationCenter.addActivity(this);
        setTitleCenter(getString(R.string.modifyMasMajor));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Unchecked cast of the list that MasUpdateFressionView passes under "DATA" inside the
        // "bundle" extra.
        mas_data = (List<GetWorkerRegisterInfo>) bundle.getSerializable("DATA");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelecterMajorAdapter(this, mas_data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildViewClickListener(onItemChildViewClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_recycler;
    }

    @OnClick(R.id.finish_btn)
    public void finishView(View view) {
        Boolean empty = false;
        // Scans every row, and one null seniority is enough to block submission. An empty list
        // skips the loop and goes straight to the presenter.
        for (int i = 0; i < mas_data.size(); i++) {
            if (mas_data.get(i).getSeniority() == null) {
                empty = true;
            }
        }
        if (empty) {
            ToastUtils.show(getString(R.string.modifyMasMajor_editTips));
            return;
        }
        presenter.getUpdateFress(mas_data);
    }

    @Override
    protected MasUpdateFressFinishPresenter createPresenter() {
        return new MasUpdateFressFinishPresenter(this);
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        ApplicationCenter.getInstance().exit();
        goToActivity(UserTypeView.class);
        finish();
    }

    @Override
    public void onUpdateFress() {
        ToastUtils.show(getString(R.string.modifyMasMajor_winTips));
        // After the success toast, the application-wide exit is called before this screen
        // finishes.
        ApplicationCenter.getInstance().exit();
        finish();
    }

    @Override
    public void onShowRange(WorkerRangeBean info) {
        this.rangeBean = info;
        showResultDialog(isSelecter, this.rangeBean);
    }

    RecyclerItem.OnItemChildViewClickListener onItemChildViewClickListener = new RecyclerItem.OnItemChildViewClickListener() {
        @Override
        public void onItemChildViewClick(View childView, int groupPosition) {
            // Recorded before the id check, so any child tap in a row updates the remembered
            // position.
            isSelecter = groupPosition;
            if (childView.getId() == R.id.seniority_text) {
                if (rangeBean == null) {
                    // The options come back through onShowRange, which then opens the picker for
                    // the remembered row.
                    presenter.getRange();
                } else {
                    showResultDialog(isSelecter, rangeBean);
                }
            }
        }
    };

    private void showResultDialog(int groupPosition, WorkerRangeBean rangeInfo) {
        Bundle bundle = new Bundle();
        // onActivityResult reads the index back under "ID", so the chosen value lands on the right
        // row.
        bundle.putInt("ID", groupPosition);
        bundle.putSerializable("DATA", rangeInfo);
        goToActivityResult(WorkingYearsView.class, "bundle", bundle, RANGECODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker may be closed without returning a result.
        if (requestCode == RANGECODE && data != null) {
            // A reply without "ID" falls back to row 0.
            int groupPosition = data.getIntExtra("ID", 0);
            String seniorityTxt = data.getStringExtra("DATA");
            GetWorkerRegisterInfo info = mas_data.get(groupPosition);
            info.setSeniority(seniorityTxt);
            // Both the adapter and the backing list are updated. For example, picking a value for
            // row 1 sets that row's seniority, redraws it, and stores it at index 1 of mas_data.
            adapter.updateItem(groupPosition, info);
            mas_data.set(groupPosition, info);
        }
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }
}
