package com.dalnoria.ArchitectCompany;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnoria.ArchitectCompany.adapter.RankingListApadter;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.MasListBean;
import com.dalnoria.ArchitectCompany.imp.RankingListImp;
import com.dalnoria.ArchitectCompany.presenter.RankingListPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

/**
 * 排名榜页面
 */
public class RankingListView extends BaseMVPActivity<RankingListPresenter> implements RankingListImp, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.title_center_text)
    TextView tvCenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private RankingListApadter adapter;
    private BaseSLRAdapter slrAdapter;
    /**
     * Zero-based page index; the first request asks for page 0, and each load-more raises it
     * before asking, so later requests fetch 1, 2, … at 10 items per page.
     */
    private int page = 0;

    /**
     * isLoading stays true from each request until its page is shown, and loadStateEnd after the
     * last page; as in NewsListView, neither load-more path asks while one holds, so pages come one
     * at a time and in order.
     */
    private Boolean isLoading = true;

    private Boolean loadStateEnd = false;

    @Override
    protected RankingListPresenter createPresenter() {
        return new RankingListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_ranking_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public void initView() {
        // The launching intent must carry a "bundle" extra, or this line fails; a missing "Mas"
        // flag falls back to the company ranking.
        Boolean isMas = getIntent().getBundleExtra("bundle").getBoolean("Mas",false);
        if (isMas){
            tvCenter.setText(getString(R.string.MasName));
            setTitleCenter(getString(R.string.MasRanking));
        }else {
            tvCenter.setText(getString(R.string.CompName));
            setTitleCenter(getString(R.string.CompRanking));
        }
        // The presenter gets the list type before the first getData call below, so that request
        // already targets the right list.
        presenter.setIsMas(isMas);
        // The spinner is shown only as a loading indicator; pull-to-refresh is disabled, matching
        // the empty onRefresh.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(false);
        adapter = new RankingListApadter(this, isMas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        slrAdapter = new BaseSLRAdapter(adapter);
        recyclerView.setAdapter(slrAdapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        slrAdapter.setListener(listener);
        presenter.getData(page,10,true);
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onShowView(MasListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        // Each response is handed to the adapter, then the footer switches to the complete state.
        adapter.addData(bean.getMaslist(),false);
        // A page shorter than 10 is the last one: the end state, and load-more stops.
        if (bean.getMaslist().size() < 10) {
            slrAdapter.setLoadState(slrAdapter.LOADING_END);
            loadStateEnd = true;
        } else {
            slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
        }
        slrAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errot) {
        ToastUtils.show(errot);
        // Any load error closes the page.
        finish();
    }

    @Override
    public void onTokenError() {
        // An invalid token closes the main screen if it is alive, then returns to the user-type
        // screen.
        ToastUtils.show(getString(R.string.id_errTips));
        if (MainActivity.instance != null)
            MainActivity.instance.finish();
        goToActivity(UserTypeView.class);
        finish();
    }

    /**
     * slrAdapter calls this each time its footer is bound; it requests the next page the same way as
     * scrolling to the end does.
     */
    RecyclerItem.OnItemChildViewClickListener listener = new RecyclerItem.OnItemChildViewClickListener() {
        @Override
        public void onItemChildViewClick(View view, int position) {
            loadNextPage();
        }
    };

    /**
     * Both load-more paths, scrolling to the end and the footer's bind, ask for the next page here.
     */
    private void loadNextPage() {
        if (isLoading || loadStateEnd) {
            return;
        }
        isLoading = true;
        slrAdapter.setLoadState(slrAdapter.LOADING);
        page++;
        presenter.getData(page,10,false);
    }
}
