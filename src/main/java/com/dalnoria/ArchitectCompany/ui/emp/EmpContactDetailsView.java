/*
 * Shows one applicant's details and lets the company accept or reject the application. initData
 * reads the applicant entry from the intent and asks the presenter to load details by user id and
 * projobuserid. The presenter answers through onShowView, onUpdate, onError or onTokenError. The
 * two buttons send the status strings "employed" or "denied" through the presenter. A confirmed
 * change returns RESULT_OK to the caller and closes this screen, while an expired token also ends
 * the main screen and opens UserTypeView.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.adapter.ApplyMasDetailAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.CompMasApplyDetailBean;
import com.dalnoria.ArchitectCompany.bean.CompMasApplyListBean;
import com.dalnoria.ArchitectCompany.imp.EmpContactDetailsImp;
import com.dalnoria.ArchitectCompany.presenter.EmpContactDetailsPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

/**
 * 应聘人详情页面
 */

public class EmpContactDetailsView extends BaseMVPActivity<EmpContactDetailsPresenter> implements EmpContactDetailsImp {

    @BindView(R.id.status_text)
    TextView tvStatus;
    @BindView(R.id.name_text)
    TextView tvName;
    @BindView(R.id.phone_text)
    TextView tvPhone;
    @BindView(R.id.age_text)
    TextView tvAge;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_top)
    TextView topBtn;
    @BindView(R.id.btn_bottom)
    TextView bottomBtn;

    /**
     * Status values sent to the presenter: the top button sends pass and the bottom button sends
     * refuse.
     */
    private String pass = "employed";//录取
    private String refuse = "denied";//拒绝

    @Override
    public int getLayoutId() {
        return R.layout.view_emp_contact_details;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleCenter(getString(R.string.sureMas_title));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The caller must put a CompMasApplyListBean.Userlist under "DATA" in the "bundle" extra,
        // or the load cannot start.
        CompMasApplyListBean.Userlist userItem = (CompMasApplyListBean.Userlist) getIntent().getBundleExtra("bundle").getSerializable("DATA");
        // Loading is asynchronous, so the views stay empty until the presenter calls onShowView.
        presenter.getData(userItem.getUserid(), userItem.getProjobuserid());
    }

    @Override
    public void initView() {
        // Labels are set in code, so the top button always reads accept and the bottom one refuse,
        // whatever the layout text says.
        topBtn.setText(getString(R.string.sureMas_accept));
        bottomBtn.setText(getString(R.string.sureMas_refuse));
    }

    @Override
    protected EmpContactDetailsPresenter createPresenter() {
        return new EmpContactDetailsPresenter(this);
    }

    @Override
    public void onShowView(CompMasApplyDetailBean bean) {
        tvStatus.setText(bean.getStatus_name());
        tvName.setText(bean.getNickname());
        tvAge.setText(bean.getAge());
        tvPhone.setText(bean.getPhone());
        // Each call attaches a new adapter and layout manager, replacing any list from an earlier
        // result.
        ApplyMasDetailAdapter adapter = new ApplyMasDetailAdapter(EmpContactDetailsView.this, bean.getProfession());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onUpdate() {
        ToastUtils.show(getString(R.string.sureMas_updateMasStatusTips));
        // The screen closes only after the presenter confirms the status change; the result makes
        // ContactFrament reload its list.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onError(String msg) {
        // Shows the presenter's message as it is. The screen stays open, so the user can press a
        // button again.
        ToastUtils.show(msg);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        // MainActivity.instance may be null when the main screen is not running, so it is checked
        // before being finished.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        // UserTypeView is opened before this screen finishes, so it remains the visible screen
        // once both others have closed.
        goToActivity(UserTypeView.class);
        finish();
    }

    @OnClick({R.id.btn_bottom, R.id.btn_top})
    public void updateStatus(View view) {
        switch (view.getId()) {
            case R.id.btn_bottom://拒绝
                presenter.getUpdataStatus(refuse);
                break;
            case R.id.btn_top://录取
                presenter.getUpdataStatus(pass);
                break;
        }
    }
}
