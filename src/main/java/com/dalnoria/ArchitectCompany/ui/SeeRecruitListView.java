/*
 * Shows the recruiting job list in pages of thirty, with pull-to-refresh and load-more at the
 * bottom. initData builds the list, the adapter and its BaseSLRAdapter wrapper, and asks for page
 * 0; initView wires refresh and scrolling. The flags isNew and loadStateEnd, together with page,
 * tie the callbacks together. A refresh resets them, onShowView replaces or appends rows and sets
 * the end state from the reply size, and onError rolls page back so the next scroll retries.
 * Tapping a row's child view opens MasJobDetailView with that job's id.
 */
package com.dalnoria.ArchitectCompany.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.adapter.MainWorkerAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.JobListBean;
import com.dalnoria.ArchitectCompany.imp.SeeRecruistListImp;
import com.dalnoria.ArchitectCompany.presenter.SeeRcruitListPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.dalnoria.ArchitectCompany.worker.MasJobDetailView;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

public class SeeRecruitListView extends BaseMVPActivity<SeeRcruitListPresenter> implements SeeRecruistListImp {
    @BindView(R.id.data_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_tab_item)
    View recyclerTab;

    private int page = 0;
    /**
     * lime is the page size sent with every request; a reply shorter than this marks the last
     * page.
     */
    private int lime = 30;
    /**
     * While isNew is true, the next reply replaces the rows instead of appending them. Once
     * loadStateEnd is true, load-more does nothing.
     */
    private Boolean isNew = true;
    private Boolean loadStateEnd = false;

    private MainWorkerAdapter adapter;
    private List<JobListBean.JobListInfo> jobData;
    private BaseSLRAdapter slrAdapter;

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_see_recruit_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.recruitingList));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The item_job_hunting_tmg column in the header is shown only when UserUtil.tab is MAS.
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            recyclerTab.findViewById(R.id.item_job_hunting_tmg).setVisibility(View.VISIBLE);
        } else {
            recyclerTab.findViewById(R.id.item_job_hunting_tmg).setVisibility(View.GONE);
        }

        jobData = new ArrayList<>();
        adapter = new MainWorkerAdapter(SeeRecruitListView.this, jobData);
        slrAdapter = new BaseSLRAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(SeeRecruitListView.this));
        // The wrapper, not adapter, is attached to the RecyclerView. Rows go into adapter, and
        // notifyDataSetChanged is then called on the wrapper.
        recyclerView.setAdapter(slrAdapter);

        adapter.setOnItemChildViewClickListener(listener);
        presenter.getJobList(page, lime, true);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 0 and marks the reply to replace the list and
                // reopen paging.
                page = 0;
                isNew = true;
                loadStateEnd = false;
                presenter.getJobList(page, lime, false);
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored after the last page and while a first page or refresh is
                // pending. isNew is cleared when a reply or a failure arrives.
                if (loadStateEnd) return;
                if (isNew) return;
                slrAdapter.setLoadState(slrAdapter.LOADING);
                page++;
                presenter.getJobList(page, lime, false);
            }
        });
    }

    @Override
    protected SeeRcruitListPresenter createPresenter() {
        return new SeeRcruitListPresenter(this);
    }

    @Override
    public void onShowView(JobListBean bean) {
        // On a first page or a refresh, the old rows are dropped from both jobData and the
        // adapter, so positions in the two lists stay in step.
        if (isNew) {
            jobData.clear();
            adapter.clearData();
            refreshLayout.setRefreshing(false);
        }
        // With lime 30, a reply of 30 jobs leaves load-more open and one of 12 ends it. A list of
        // exactly 60 jobs ends only when the next request returns 0 rows.
        if (bean.getJoblist().size() < lime) {
            loadStateEnd = true;
            slrAdapter.setLoadState(slrAdapter.LOADING_END);
        } else {
            slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
        }
        // The same rows go into jobData and the adapter; the click listener reads jobData by
        // position.
        jobData.addAll(bean.getJoblist());
        adapter.addData(bean.getJoblist(), false);
        slrAdapter.notifyDataSetChanged();
        isNew = false;
    }


    @Override
    public void onError(String e) {
        ToastUtils.show(e);
        refreshLayout.setRefreshing(false);
        // The shown rows stay and paging goes on after them: jobData holds whole pages of lime and,
        // last, a shorter one that ends the list. A failed later page is asked for again.
        if (isNew) {
            isNew = false;
            // Worked cases for a failed refresh: with 45 rows shown, 45 % 30 is 15, so the list
            // stays ended and page becomes 45 / 30 - 1 = 0. With 60 rows, the end is cleared and
            // page is 1, so the next load-more asks for page 2. With no rows, page becomes -1 and
            // the next load-more asks for page 0 again.
            loadStateEnd = jobData.size() % lime != 0;
            page = jobData.size() / lime - 1;
        } else {
            // The failed page number is taken back so the next scroll asks for that same page.
            page--;
        }
        slrAdapter.setLoadState(loadStateEnd ? slrAdapter.LOADING_END : slrAdapter.LOADING_COMPLETE);
        slrAdapter.notifyDataSetChanged();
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

    private RecyclerItem.OnItemChildViewClickListener listener = new RecyclerItem.OnItemChildViewClickListener() {
        @Override
        public void onItemChildViewClick(View view, int position) {
            Bundle bundle = new Bundle();
            // Sends the tapped job's id under "DATA" inside the "bundle" extra.
            bundle.putString("DATA", jobData.get(position).getJob_id());
            goToActivity(MasJobDetailView.class, "bundle", bundle);
        }
    };
}
