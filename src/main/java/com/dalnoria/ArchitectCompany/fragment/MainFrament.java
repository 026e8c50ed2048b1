/*
 * Drives the home screen for two kinds of user, chosen by UserUtil.tab. Master users see worker
 * figures; other users see company figures, relabelled tab titles and a hidden job-hunting item.
 * initView picks the variant, fills the header from the stored user through onInit, and asks
 * MainPresenter for the announcement and the job list. Presenter callbacks then fill the
 * announcement, the unread-news marker and the RecyclerView. EventBus events refresh the status
 * label (EventMasWorking, posted by JobFragment) or the whole header (UserBean). jobListInfos
 * mirrors the adapter's rows, so an item click can look up the job id by position.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.NewsListView;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.RankingListView;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.adapter.MainWorkerAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPFragment;
import com.dalnoria.ArchitectCompany.bean.AnnouncementBean;
import com.dalnoria.ArchitectCompany.bean.CompBean;
import com.dalnoria.ArchitectCompany.bean.EventMasWorking;
import com.dalnoria.ArchitectCompany.bean.JobListBean;
import com.dalnoria.ArchitectCompany.bean.NewsStatusBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.bean.WorkerBean;
import com.dalnoria.ArchitectCompany.broadcastReceiver.JGPushReceiver;
import com.dalnoria.ArchitectCompany.imp.MainImp;
import com.dalnoria.ArchitectCompany.presenter.MainPresenter;
import com.dalnoria.ArchitectCompany.ui.SeeRecruitListView;
import com.dalnoria.ArchitectCompany.utils.KeyWordUtils;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.dalnoria.ArchitectCompany.worker.MasJobDetailView;
import com.youth.xframe.XFrame;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主界面
 */

public class MainFrament extends BaseMVPFragment<MainPresenter> implements MainImp, View.OnClickListener {


    @BindView(R.id.data_recyclerView)
    RecyclerView recyclerView; //工作列表
    @BindView(R.id.recyclerView_tab_item)
    View recyclerTab; //Tab;
    @BindView(R.id.working_state_text)
    TextView tvWorking; //工作状态
    @BindView(R.id.ANN_text)
    TextView tvAnn; //公告
    @BindView(R.id.user_name_text)
    TextView tvName; //姓名
    @BindView(R.id.member_text)
    TextView tvMember; //会员号
    @BindView(R.id.average_score_text)
    TextView tvAverage; //平均分
    @BindView(R.id.word_num_text)
    TextView tvWorkNum; //累计工作量
    @BindView(R.id.total_income_text)
    TextView tvTotal; //累计总收入
    @BindView(R.id.news_btn)
    View viewNews; //消息未读
    @BindView(R.id.user_tob_text)
    TextView userTobHint; //提示
    @BindView(R.id.ic_img)
    ImageView icImg; //标题图片

    /**
     * These are the same four views as tvAverage, tvWorkNum, tvWorking and tvTotal, in that order,
     * and the company branch of onInit writes through these indices.
     */
    @BindViews({R.id.average_score_text, R.id.word_num_text, R.id.working_state_text, R.id.total_income_text
    })
    List<TextView> messageList; //个人值

    /**
     * Three tab headings, which initView relabels only for users other than masters.
     */
    @BindViews({R.id.centre1_title_, R.id.centre2_title_, R.id.right_title_})
    List<TextView> titleList;

    //adapter
    private MainWorkerAdapter adapter;
    /**
     * onJobList keeps this in step with the adapter, because listener indexes it with the adapter
     * position.
     */
    private List<JobListBean.JobListInfo> jobListInfos;
    /**
     * When true, the next onResume reloads the job list and then clears the flag.
     */
    private Boolean isNewJob = false;
    private JGPushReceiver jgReceiver;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public boolean isUseTitleBar() {
        return false;
    }

    /**
     * Creates the list before the adapter that receives it, then wires the adapter, EventBus and
     * the news click; onDestroy undoes the EventBus registration.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this, mViewRoot);
        jobListInfos = new ArrayList<>();
        adapter = new MainWorkerAdapter(getActivity(), jobListInfos);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        EventBus.getDefault().register(this);
        viewNews.setOnClickListener(this);
        adapter.setOnItemChildViewClickListener(listener);
    }

    @Override
    public void initView() {
        // Both branches compare against UserUtil.MAS, so any other tab value gets the company
        // layout.
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            icImg.setImageResource(R.mipmap.index_img_master);
            presenter.getAnnouncement(KeyWordUtils.ANN_MAS);
        } else {
            icImg.setImageResource(R.mipmap.index_img_boss);
            // Hides the item inside the included tab view rather than in this fragment's root.
            recyclerTab.findViewById(R.id.item_job_hunting_tmg).setVisibility(View.GONE);
            titleList.get(0).setText(R.string.staff);
            titleList.get(1).setText(R.string.assist_project);
            titleList.get(2).setText(R.string.invites_status);
            presenter.getAnnouncement(KeyWordUtils.ANN_COMP);
        }
        //第一次进来加载数据
        onInit(UserUtil.getUserForm());
        //加载列表首页
        presenter.getJobList(0, 10, false);
    }


    /**
     * Example for a company user: getAverage goes to average_score_text, getEmp_num to
     * word_num_text, getPro_num to working_state_text and getEmp_status to total_income_text,
     * following the messageList order. onEvent(UserBean) also calls this to redraw the header
     * after the user data is refreshed.
     */
    private void onInit(UserBean userForm) {
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            WorkerBean workerData = userForm.getWorkerData();
            tvName.setText(workerData.getNickname());
            tvMember.setText(workerData.getMas_no());
            tvAverage.setText(workerData.getAverage());
            tvWorkNum.setText(workerData.getWork_num());
            tvWorking.setText(workerData.getWork_status());
            tvTotal.setText(workerData.getSalary());
            // Master users get no type line, so the hint is hidden; the company branch fills it
            // with the company type and leaves its visibility unchanged.
            userTobHint.setVisibility(View.GONE);
        } else {
            CompBean compBean = userForm.getCompBean();
            messageList.get(0).setText(compBean.getAverage());
            messageList.get(1).setText(compBean.getEmp_num());
            messageList.get(2).setText(compBean.getPro_num());
            messageList.get(3).setText(compBean.getEmp_status());

            //公司特有属性
            userTobHint.setText(compBean.getType());
            tvName.setText(compBean.getNickname());
            tvMember.setText(compBean.getComp_no());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the news status on every resume, so onNewsStatus refreshes the marker each time
        // the screen returns.
        presenter.getStatus(); //请求通知
        // Reloads once per set flag, because the flag is cleared right after the request.
        if (isNewJob) {
            presenter.getJobList(0, 10, false);
            isNewJob = false;
        }
    }

    @OnClick({R.id.worder_text, R.id.emp_text})
    public void initonClick(View v) {
        // worder_text opens the ranking with Mas true, and emp_text opens it with Mas false.
        switch (v.getId()) {
            case R.id.worder_text:
                goActvity(true);
                break;
            case R.id.emp_text:
                goActvity(false);
                break;
        }
    }

    @OnClick(R.id.see_more_text)
    public void seeMoreOnClick(View v) {
        goToActivity(SeeRecruitListView.class);
    }

    /**
     * RankingListView receives the flag as the boolean "Mas" inside the extra bundle named
     * "bundle".
     */
    private void goActvity(Boolean isMas) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Mas", isMas);
        goToActivity(RankingListView.class, "bundle", bundle);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onShowAnnouncement(AnnouncementBean announcement) {
        tvAnn.setText(announcement.getDesc());
    }

    @Override
    public void onNewsStatus(NewsStatusBean newsSatus) {
        // The count is compared as text: "0" clears the marker, and any other value, such as "3",
        // selects it. A null sum_num would throw.
        if (!newsSatus.getSum_num().equals("0")) {
            viewNews.setSelected(true);
        } else {
            viewNews.setSelected(false);
        }
    }

    /**
     * Clears both the local list and the adapter before adding the new rows, so each list position
     * matches its adapter position. Each response replaces the list; it does not append.
     */
    @Override
    public void onJobList(JobListBean jobBean) {
        jobListInfos.clear();
        adapter.clearData();
        jobListInfos.addAll(jobBean.getJoblist());
        adapter.addData(jobBean.getJoblist());
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * On a token error, returns the user to UserTypeView and finishes MainActivity if an instance
     * is recorded.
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
        if (presenter != null) {
            presenter.detachView();
        }
        // Pairs with the registration in initData, so events stop reaching this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMasWorking eventMasWorking) {
        // Events without a status string are ignored; otherwise the text goes to
        // working_state_text.
        if (eventMasWorking.getWorking() != null) {
            tvWorking.setText(eventMasWorking.getWorking());
        }
    }

    @Subscribe
    public void onEvent(UserBean userBean) {
        if (userBean != null) {
            onInit(userBean);
        }
    }

    /**
     * In this class only viewNews is given this listener (in initData), so this click opens
     * NewsListView.
     */
    @Override
    public void onClick(View v) {
        goToActivity(NewsListView.class);
    }

    private void getNewsJob(Boolean isRequest) {
        if (isRequest) {
            presenter.getJobList(0, 10, false);
        } else {
            isNewJob = true;
        }
    }

    private void getNews(Boolean isRequest) {
        if (isRequest) {
            presenter.getStatus();
        }
    }


    //进入项目详情
    private RecyclerItem.OnItemChildViewClickListener listener = new RecyclerItem.OnItemChildViewClickListener() {
        @Override
        public void onItemChildViewClick(View view, int position) {
            // The position must lie within jobListInfos, which onJobList keeps aligned with the
            // adapter; the job id goes to MasJobDetailView as "DATA" inside "bundle".
            Bundle bundle = new Bundle();
            bundle.putString("DATA", jobListInfos.get(position).getJob_id());
            goToActivity(MasJobDetailView.class, "bundle", bundle);
        }
    };


    private boolean isTopActivity() {
        String cmdName;
        ActivityManager am = (ActivityManager) XFrame.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        cmdName = runningTaskInfos.get(0).topActivity.getClassName();
        return cmdName.contains("MainActivity");
    }
}
