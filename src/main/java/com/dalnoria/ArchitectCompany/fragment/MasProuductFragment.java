/*
 * Lists, ten at a time, the jobs the presenter returns for the worker, and lets a job be opened
 * and marked finished. Pull-to-refresh restarts at page 0, and reaching the list's end asks for
 * the next page. The presenter answers through onShowView or onError, and both set the shared
 * flags isNew, loadStateEnd and isUpdate and the footer state of the wrapping adapter. Each row is
 * kept both in data and in MasJobAdapter's own list. Tapping a row opens WorkerMakingView for
 * request 10011, and a 10012 result rewrites that row in place.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.content.Intent;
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
import com.dalnoria.ArchitectCompany.adapter.MasJobAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPFragment;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.MasJobBean;
import com.dalnoria.ArchitectCompany.bean.MasJobInfo;
import com.dalnoria.ArchitectCompany.imp.MasProuductFragmentImp;
import com.dalnoria.ArchitectCompany.presenter.MasProuductFragmentPresenter;
import com.dalnoria.ArchitectCompany.ui.worker.WorkerMakingView;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 工人报名的项目
 */
public class MasProuductFragment extends BaseMVPFragment<MasProuductFragmentPresenter> implements MasProuductFragmentImp {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Wraps MasJobAdapter to draw the footer load state; the RecyclerView is given this wrapper,
     * so refreshes are sent through it.
     */
    private BaseSLRAdapter slrAdapter;
    private MasJobAdapter adapter;
    /**
     * Holds the same rows as the adapter, in the same order, so a click position or dex indexes
     * both; onError also works out the page from its size.
     */
    private List<MasJobInfo> data;
    /**
     * Zero-based index of the last page asked for; each request asks for 10 rows.
     */
    private int page = 0;
    /**
     * True until a page arrives or a load fails. While true, onLoadMore does nothing, and onShowView
     * clears the existing rows before adding the new ones.
     */
    private Boolean isNew = true;
    /**
     * Set when a page comes back with fewer than 10 rows, and it stops load-more until a refresh
     * or onError clears it.
     */
    private Boolean loadStateEnd = false;
    /**
     * Set only by pull-to-refresh, so the "updated" toast shows once, after a successful refresh.
     */
    private Boolean isUpdate = false;
    /**
     * Value stored as the score status of a row whose WorkerMakingView returned 10012.
     */
    private String status = "YES";

    @Override
    public void initData(Bundle b) {
        ButterKnife.bind(this, mViewRoot);
        setTitleCenter(getString(R.string.wordData_title));
        data = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MasJobAdapter(getActivity(), data);
        slrAdapter = new BaseSLRAdapter(adapter);
        recyclerView.setAdapter(slrAdapter);
        // The listener field is set when the fragment is built, so it is already non-null when it
        // is attached here.
        adapter.setOnItemChildViewClickListener(listener);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 0 with isNew true makes the next onShowView replace the list
                // rather than append to it.
                page = 0;
                isNew = true;
                loadStateEnd = false;
                isUpdate = true;
                // Load-more passes false here too; only the first load in initView passes true.
                presenter.getData(page, 10, false);
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (loadStateEnd) {
                    return;
                }
                if (isNew) {
                    return;
                }
                // This load state lasts only during the fetch; onShowView replaces it with
                // LOADING_COMPLETE or LOADING_END, onError with LOADING_COMPLETE.
                slrAdapter.setLoadState(slrAdapter.LOADING);
                // The page is advanced before the request; if it fails, onError works the page
                // back out from the rows held.
                page++;
                presenter.getData(page, 10, false);

            }
        });
        // The first load runs with isNew still true, so load-more stays blocked until the first
        // page or error arrives.
        presenter.getData(page, 10, true);
    }

    @Override
    protected MasProuductFragmentPresenter createPresenter() {
        return new MasProuductFragmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onShowView(MasJobBean masJobBean) {
        // Only the first page after start or refresh clears both row lists and stops the refresh
        // spinner.
        if (isNew) {
            data.clear();
            adapter.clearData();
            refreshLayout.setRefreshing(false);
        }
        // A full page of 10 rows sets LOADING_COMPLETE, so more may follow; a page of 7 sets
        // LOADING_END and loadStateEnd, so scrolling asks for nothing more.
        if (masJobBean.getJoblist().size() < 10) {
            loadStateEnd = true;
            slrAdapter.setLoadState(slrAdapter.LOADING_END);
        } else {
            slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
        }
        data.addAll(masJobBean.getJoblist());
        // Both lists grow together, which keeps the indices used by the click listener and
        // onActivityResult valid.
        adapter.addData(masJobBean.getJoblist(), false);
        slrAdapter.notifyDataSetChanged();
        isNew = false;
        if (isUpdate) {
            isUpdate = false;
            ToastUtils.show(getString(R.string.update_data));
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
        // Paging goes on after the rows shown: a failed page is asked again, and after a failed
        // refresh the old rows stay and load-more follows them.
        refreshLayout.setRefreshing(false);
        // With 25 rows held, page becomes 1, so the next load-more asks again for page 2; with no
        // rows, page becomes -1, so it asks for page 0.
        page = data.size() / 10 - 1;
        // 25 rows (a short last page) blocks load-more; 20 rows (whole pages) allows it.
        loadStateEnd = data.size() % 10 > 0;
        isNew = false;
        isUpdate = false;
        slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        goToActivity(UserTypeView.class);
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
    }

    /**
     * Position of the last tapped row; onActivityResult updates this row.
     */
    private int dex;

    RecyclerItem.OnItemChildViewClickListener listener = new RecyclerItem.OnItemChildViewClickListener() {
        @Override
        public void onItemChildViewClick(View childView, int position) {
            dex = position;
            Bundle b = new Bundle();
            // The row object itself is passed under "DATA" for WorkerMakingView.
            b.putSerializable("DATA", data.get(dex));
            goToActivityResult(WorkerMakingView.class, "bundle", b, 10011);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10012 for request 10011 changes the row; any other result leaves it as it
        // is.
        if (requestCode == 10011 && resultCode == 10012) {
            this.data.get(dex).setScore_status(status);
            this.data.get(dex).setStatus(getString(R.string.wordData_finish));
            // The adapter's copy is refreshed from data before the single row is redrawn through
            // the wrapper.
            adapter.updateItemDataSW(dex, this.data);
            slrAdapter.notifyItemChanged(dex);
        }
    }
}
