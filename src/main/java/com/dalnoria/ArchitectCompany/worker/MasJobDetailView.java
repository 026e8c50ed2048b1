/*
 * Shows one job's details to a worker and lets them apply. initView reads the job id from the
 * starting intent and asks the presenter to load it. onShowView fills the text fields and keeps
 * the loaded bean. Depending on the bean's apply flag, it shows either the cancel/confirm bar or a
 * tip text. Confirm sends an application using ids from that bean, and onApply reports success and
 * closes the screen.
 */
package com.dalnoria.ArchitectCompany.worker;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.JobDetailBean;
import com.dalnoria.ArchitectCompany.imp.JobDetailImp;
import com.dalnoria.ArchitectCompany.presenter.JobDetailPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

public class MasJobDetailView extends BaseMVPActivity<JobDetailPresenter> implements JobDetailImp {
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.tip_text)
    TextView tvTip;
    @BindView(R.id.profession_text)
    TextView tvProfession;
    @BindView(R.id.area_text)
    TextView tvArea;
    @BindView(R.id.about_date_text)
    TextView tvAboutData;
    @BindView(R.id.job_data_text)
    TextView tvData;
    @BindView(R.id.job_time_text)
    TextView tvTime;
    @BindView(R.id.remark_text)
    TextView tvRemark;
    @BindView(R.id.salary_text)
    TextView tvSalary;
    @BindView(R.id.specie_text)
    TextView tvSpecie;
    /**
     * Stays null until onShowView runs; the confirm handler reads its ids from it.
     */
    private JobDetailBean data;

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.jobNeeds));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView(){
        // This screen expects the key "bundle" with the job id as string "DATA", unlike the
        // "DATA"/"bean" pair used by IntroduceMyselfView.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String id = bundle.getString("DATA");
        presenter.getJobDetail(id);
    }

    /**
     * 申请工作
     *
     * @param view
     */
    @OnClick({R.id.cancel_text, R.id.confirm_text})
    public void onClickText(View view) {
        switch (view.getId()) {
            case R.id.cancel_text:
                finish();
                break;
            case R.id.confirm_text:
                // Sends the job id, project id and profession from the last loaded detail, not
                // from the intent.
                presenter.getJobApply(data.getJob_id(), data.getProject_id(), data.getProfession());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_mas_job_detail;
    }

    @Override
    protected JobDetailPresenter createPresenter() {
        return new JobDetailPresenter(this);
    }

    @Override
    public void onApply() {
        ToastUtils.show(getString(R.string.jobNeeds_applyTips));
        finish();
    }

    @Override
    public void onShowView(JobDetailBean bean) {
        data = bean;
        tvProfession.setText(bean.getProfession());
        tvArea.setText(bean.getArea());
        tvAboutData.setText(bean.getAbout_date());
        // Ranges are joined as "start\t~\tend", e.g. a start date and end date appear as two
        // values separated by a tab-padded tilde.
        tvData.setText(bean.getStartdate()+"\t~\t"+bean.getEnddate());
        tvRemark.setText(bean.getRemark());
        tvSalary.setText(bean.getMin_salary()+"\t~\t"+bean.getMax_salary());
        tvSpecie.setText(bean.getSpecie());
        tvTime.setText(bean.getStarttime()+"\t~\t"+bean.getEndtime());
        // Only the exact string "1" shows the apply bar; any other value, including empty, hides
        // it and shows the server's tip text.
        if (data.getApply().equals("1")) {
            bottomLayout.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);

        } else {
            tvTip.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            tvTip.setText(data.getTip());
        }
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
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached after the base teardown so it drops its reference to this
        // view; the null check covers a presenter that was never created.
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }
}
