/*
 * Shows a read-only summary of a project and one job entry, both taken from the starting intent's
 * bundle. On confirm it posts that entry over EventBus before calling ApplicationCenter's exit.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.base.BaseActiviy;
import com.dalnoria.ArchitectCompany.bean.AddProjectBean;
import com.dalnoria.ArchitectCompany.bean.AddProjectInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 预览
 */
public class PreviewActivity extends BaseActiviy {

    @BindView(R.id.specie_text) TextView tvSpecie;  //项目名
    @BindView(R.id.district_text) TextView tvDistrict;  //所在区域
    @BindView(R.id.duration_text) TextView tvDuration;  //周期
    @BindView(R.id.startday_text) TextView tvStartday;
    @BindView(R.id.num_text) TextView tvNum;  //总人数
    @BindView(R.id.level_1_text) TextView tvLevel1;  //所选一级目录
    @BindView(R.id.level_2_text) TextView tvLevel2;  //所选二级目录
    private AddProjectBean bean; //发布项目对象
    private AddProjectInfo info; //工种对象

    @Override
    public int getLayoutId() {
        return R.layout.view_emp_preview;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ApplicationCenter.addActivity(this); //添加本界面到Activity栈
        // 标题内容
        setTitleCenter(getString(R.string.previewProject));
        // 添加返回按钮的点击事件监听回调接口
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EventBus.getDefault().register(this);   //注册EventBus
    }

    @Override
    public void initView() {
        // The keys "bean" and "DATA" match those EmpWorkerMajorView.getData writes; a missing
        // bundle or entry makes this line or the setText calls below throw.
        bean = (AddProjectBean) getIntent().getBundleExtra("bundle").getSerializable("bean");
        info = (AddProjectInfo) getIntent().getBundleExtra("bundle").getSerializable("DATA");
        tvSpecie.setText(bean.getSpecie());
        tvDistrict.setText(bean.getDistrict());
        tvDuration.setText(bean.getDuration());
        tvStartday.setText(bean.getStartday());
        tvNum.setText(info.getTotalperson());
        tvLevel1.setText(info.getLevel_1());
        tvLevel2.setText(info.getLevel_2());
    }

    @OnClick(R.id.next_btn)
    public void myOnClick(View view){
        // With EventBus's default posting mode, subscribers run on this thread before post
        // returns, so EmpWorkerMajorView.onEvent, if registered, records the entry before exit
        // runs.
        EventBus.getDefault().post(info);
        ApplicationCenter.getInstance().exit();   //移除Activity

    }

    @Subscribe
    public void onEvents(AddProjectInfo info){

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so posts made after destruction are not delivered here.
        EventBus.getDefault().unregister(this);
        EventBus.clearCaches();
    }
}
