/*
 * Shows a pull-to-refresh, endlessly scrolling list of apply records, fetched ten at a time
 * through ApplyFragmentPresenter. initView sends the first request and wires the swipe and scroll
 * listeners. The presenter answers through onShowView, onError or onTokenError. These callbacks
 * share page, isNew and loadStateEnd: a refresh resets them, a shown page advances them, and
 * onLoadMore reads them to decide whether to ask for the next page. A page shorter than limt marks
 * the end of the list.
 */
package com.dalnoria.ArchitectCompany.fragment;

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
import com.dalnoria.ArchitectCompany.adapter.ApplyAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPFragment;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.MasApplyListBean;
import com.dalnoria.ArchitectCompany.bean.MasApplyListInfo;
import com.dalnoria.ArchitectCompany.imp.ApplyFragmentImp;
import com.dalnoria.ArchitectCompany.presenter.ApplyFragmentPresenter;
import com.dalnoria.ArchitectCompany.ui.worker.WorkerMakingView;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

public class ApplyFragment extends BaseMVPFragment<ApplyFragmentPresenter> implements ApplyFragmentImp {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * adaper holds the rows, and slrAdapter wraps it and is what the RecyclerView shows.
     * slrAdapter also carries the footer load state: LOADING, LOADING_COMPLETE or LOADING_END.
     */
    private ApplyAdapter adaper;
    private BaseSLRAdapter slrAdapter;
    private List<MasApplyListInfo> data;
    private int page = 0;
    /**
     * True while the next response should replace the list rather than extend it. It also blocks
     * load-more until the first page has arrived or failed.
     */
    private Boolean isNew = true;
    /**
     * Set once a page shorter than limt arrives. onLoadMore then stops asking until a refresh
     * resets it.
     */
    private Boolean loadStateEnd = false;
    /**
     * Page size sent with every request, and also the threshold that detects the last page.
     */
    private int limt = 10;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must be bound from mViewRoot before the RecyclerView is set up below.
        ButterKnife.bind(this, mViewRoot);
        setTitleCenter(getString(R.string.applyRecord_title));

        data = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adaper = new ApplyAdapter(getActivity(), data);
        slrAdapter = new BaseSLRAdapter(adaper);
        recyclerView.setAdapter(slrAdapter);
    }

    @Override
    public void initView() {
        // A pull restarts paging from page 0, and isNew makes the reply replace the current rows.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isNew = true;
                loadStateEnd = false;
                presenter.getData(page, limt, false);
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
                // page is advanced before the request is sent, and onError rewinds it if the
                // request fails.
                slrAdapter.setLoadState(slrAdapter.LOADING);
                page++;
                presenter.getData(page, limt, false);
            }
        });

        // The first load passes true as the third argument, while refresh and load-more pass
        // false.
        presenter.getData(page, limt, true);
    }

    @Override
    public void onResume() {
        super.onResume();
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
    protected ApplyFragmentPresenter createPresenter() {
        return new ApplyFragmentPresenter(this);
    }

    @Override
    public void onShowView(MasApplyListBean data) {
        if (isNew) {
            this.data.clear();
            adaper.clearData();
            refreshLayout.setRefreshing(false);
        }
        // Example: with limt 10, a page of 7 rows sets loadStateEnd and shows the end footer,
        // while a page of 10 leaves more to load.
        if (data.getApplylist().size() < limt) {
            loadStateEnd = true;
            slrAdapter.setLoadState(slrAdapter.LOADING_END);
        } else {
            slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
        }

        this.data.addAll(data.getApplylist());
        adaper.addData(data.getApplylist(), false);
        slrAdapter.notifyDataSetChanged();
        // Cleared after a page is shown (or in onError), which is what lets onLoadMore request the next page.
        isNew = false;
    }

    @Override
    public void onError(String text) {
        ToastUtils.show(text);
        // Paging goes on after the rows shown: a failed page is asked again, and after a failed
        // refresh the old rows stay and load-more follows them.
        refreshLayout.setRefreshing(false);
        // Example: with 20 rows shown, page becomes 1 and loadStateEnd false, so the next scroll
        // asks for page 2 again. With 25 rows, loadStateEnd becomes true. With no rows, page
        // becomes -1, so the next load-more asks for page 0.
        page = this.data.size() / limt - 1;
        loadStateEnd = this.data.size() % limt > 0;
        isNew = false;
        slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        goToActivity(UserTypeView.class);
        if (MainActivity.instance != null)
            MainActivity.instance.finish();
    }


    /**
     * Any child-view tap opens WorkerMakingView, whatever the position.
     */
    RecyclerItem.OnItemChildViewClickListener listener = new RecyclerItem.OnItemChildViewClickListener() {
        @Override
        public void onItemChildViewClick(View view, int position) {
            goToActivity(WorkerMakingView.class);
        }
    };
}
