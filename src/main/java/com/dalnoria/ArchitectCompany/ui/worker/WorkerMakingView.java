/*
 * Rating screen for a job. It reads a MasJobInfo from the launching intent and shows its company
 * name. On the finish button it sends the job user id and the star bar's mark to the presenter. On
 * success it sets result code 10012 and closes, so the launching screen can detect the rating in
 * onActivityResult.
 */
package com.dalnoria.ArchitectCompany.ui.worker;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.MasJobInfo;
import com.dalnoria.ArchitectCompany.imp.WorkerMakingImp;
import com.dalnoria.ArchitectCompany.lsyout.StarBar;
import com.dalnoria.ArchitectCompany.presenter.WorkerMakingPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

public class WorkerMakingView extends BaseMVPActivity<WorkerMakingPresenter> implements
        WorkerMakingImp {

    @BindView(R.id.name_text)
    TextView tvName;

    @BindView(R.id.starBar)
    StarBar starBar;

    /**
     * The job being rated. It is set once in initView and read again when finish is clicked.
     */
    private MasJobInfo info;

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.compMaking));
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
        info = (MasJobInfo) bundle.getSerializable("DATA");
        // Without job data the screen shows a toast and finishes at once, and the return skips
        // setting the name.
        if (info == null) {
            ToastUtils.show(getString(R.string.compMaking_dataErr));
            finish();
            return;
        }
        tvName.setText(info.getCompany());
    }

    @OnClick(R.id.finish_btn)
    public void finishOnClick(View view) {
        // Relies on info set in initView. The star value is read at click time, so the last star
        // choice is what gets sent.
        presenter.getData(info.getJobuserid(), starBar.getStarMark());
    }

    @Override
    protected WorkerMakingPresenter createPresenter() {
        return new WorkerMakingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_worker_making;
    }


    @Override
    public void onShowView(BaseBean data) {
        // Only the result code is set, with no data intent, and the returned bean is not read.
        setResult(10012);
        finish();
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
}
