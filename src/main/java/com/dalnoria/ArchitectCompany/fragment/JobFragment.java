/*
 * Shows and toggles the worker's on-duty status on the job screen. initData reads the stored
 * status text and derives isWork from it. update() turns isWork into the title, the selected state
 * of tvWorking, the status text and UserUtil.isWorkings, then posts an EventMasWorking that
 * MainFrament uses to refresh its own status label. A tap sends the current status through
 * WorkStatusPresenter, but the state only flips in the onShowView callback, so the screen changes
 * after the presenter reports back. The EventBus registration in initData is paired with
 * unregistration in onDestroy.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseMVPFragment;
import com.dalnoria.ArchitectCompany.bean.EventMasWorking;
import com.dalnoria.ArchitectCompany.bean.PopBean;
import com.dalnoria.ArchitectCompany.imp.WorkStatusImp;
import com.dalnoria.ArchitectCompany.presenter.WorkStatusPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 找活的
 */

public class JobFragment extends BaseMVPFragment<WorkStatusPresenter> implements WorkStatusImp {

    @BindView(R.id.Working_messge)
    TextView tvMessage;
    @BindView(R.id.working_text)
    TextView tvWorking;
    @BindView(R.id.title_text)
    TextView tvTitle;


    /**
     * Holds the raw value from the user record until update() replaces it with one of the two
     * status strings.
     */
    private String workingMessage;
    /**
     * Boxed flag that initView needs initData to have set, since an unset value fails when unboxed
     * in update().
     */
    private Boolean isWork;

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this, mViewRoot);
        setTitleCenter(getString(R.string.applyJob_title));
        //获取工作状态
        workingMessage = UserUtil.getUserForm().getWorkerData().getWork_status();
        // The stored status must be non-null here, and any text other than applyJob_working counts
        // as not working.
        isWork = workingMessage.equals(getString(R.string.applyJob_working));
        UserUtil.isWorkings = isWork;
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() { //原始数据更新
        update();
        tvWorking.setText(workingMessage);

        presenter.getPop(workingMessage); //拼接展示
    }

    /**
     * Sends the string for the current state, not the target state: with isWorkings false it sends
     * applyJob_unWorker, and the flip happens later in onShowView.
     */
    @OnClick(R.id.working_text)
    public void workingStatus(View v) {
        if(!UserUtil.isWorkings) {
            presenter.getWorkerStatus(getString(R.string.applyJob_unWorker));
        } else {
            presenter.getWorkerStatus(getString(R.string.applyJob_working));
        }
    }
    /**
     * Example: isWork true gives working_title, an unselected tvWorking and applyJob_working,
     * while false gives work_title, a selected tvWorking and applyJob_unWorker.
     */
    private void update() {
        if (isWork) {
            tvTitle.setText(getText(R.string.working_title));
            tvWorking.setSelected(false);
            workingMessage = getString(R.string.applyJob_working);
        } else {
            tvTitle.setText(getText(R.string.work_title));
            tvWorking.setSelected(true);
            workingMessage = getString(R.string.applyJob_unWorker);
        }
        tvWorking.setText(workingMessage);
        UserUtil.isWorkings = isWork;
        EventMasWorking eventMasWorking = new EventMasWorking();
        eventMasWorking.setWorking(workingMessage);
        EventBus.getDefault().post(eventMasWorking);
    }

    @Override
    protected WorkStatusPresenter createPresenter() {
        return new WorkStatusPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Subscribe
    public void onEvent(EventMasWorking working) {

    }

    @Override
    public void onShowView(PopBean popBean) {
        tvMessage.setText(popBean.getDesc());
        // Inverts the shared flag instead of reading the reply, so each successful callback
        // toggles the state once: isWorkings true becomes isWork false, and update() then shows
        // work_title.
        isWork = !UserUtil.isWorkings;
        update();
    }

    @Override
    public void onUpdateMessgae(PopBean popBean) {
        tvMessage.setText(popBean.getDesc());
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * On a token error, shows the tip, opens UserTypeView and finishes MainActivity when an
     * instance is recorded.
     */
    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        goToActivity(UserTypeView.class);
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }
}
