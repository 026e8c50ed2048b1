/*
 * Lets the company score a worker on five star bars and sends the average to the server. initView
 * reads the worker entry from the intent, keeps its projobuserid as id and shows the nickname. The
 * finish button sums the five bar marks, divides by five and passes id and the average to the
 * presenter. The presenter reports back through onUpdateView, which closes the screen, or through
 * onError or onTokenError.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.CompRecruitMasListBean;
import com.dalnoria.ArchitectCompany.imp.EmpMakingWorderImp;
import com.dalnoria.ArchitectCompany.lsyout.StarBar;
import com.dalnoria.ArchitectCompany.presenter.EmpMakingWorderPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

import java.util.List;

/**
 * 公司为工人打分
 */
public class EmpMakingWorderView extends BaseMVPActivity<EmpMakingWorderPresenter> implements EmpMakingWorderImp {

    @BindView(R.id.name_text)
    TextView tvName;
    /**
     * Binds exactly five bars, and the divisor in finishOnClick relies on that count.
     */
    @BindViews({R.id.starBar1, R.id.starBar2, R.id.starBar3, R.id.starBar4, R.id.starBar5})
    List<StarBar> starBarList;

    /**
     * Set in initView from the incoming entry and sent along with the score.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.view_making_worker;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleCenter(getString(R.string.scoreMas));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Needs a CompRecruitMasInfo under "DATA" in the "bundle" extra. Without it, the call
        // chain throws before id is set.
        CompRecruitMasListBean.CompRecruitMasInfo listInfo = (CompRecruitMasListBean.CompRecruitMasInfo) getIntent()
                .getBundleExtra("bundle").getSerializable("DATA");
        id = listInfo.getProjobuserid();
        tvName.setText(listInfo.getNickname());
    }

    @OnClick(R.id.finish_btn)
    public void finishOnClick(View view) {

        float StarMark = 0;
        // Example: marks of 4, 5, 3, 4 and 4 sum to 20, so 4.0 is sent.
        for (int i = 0; i < starBarList.size(); i++) {
            StarMark += starBarList.get(i).getStarMark();
        }
        // The divisor is fixed at 5, matching the five bound bars.
        presenter.getUpdateData(id, StarMark / 5);
    }

    @Override
    protected EmpMakingWorderPresenter createPresenter() {
        return new EmpMakingWorderPresenter(this);
    }

    @Override
    public void onUpdateView() {
        ToastUtils.show(getString(R.string.scoreMas_scoreWinTips));
        finish();
    }

    @Override
    public void onError(String msg) {
        // The presenter's message is replaced by a fixed failure text, and the screen stays open
        // for another try.
        ToastUtils.show(getString(R.string.scoreMas_scoreFailureTips));
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        // MainActivity.instance may be null when the main screen is not running, so it is checked
        // first.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        goToActivity(UserTypeView.class);
        finish();
    }


}
