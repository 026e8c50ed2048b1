/*
 * Lists the user's messages page by page and lets them be opened or deleted. onResume restarts
 * from page 0 and asks the presenter, whose answers arrive in onShowView or onError; scrolling to
 * the end, or the child click listener on the wrapping adapter, asks for the next page. data and
 * newsListAdapter hold the same rows in the same order, so one position indexes both. isNews marks
 * a pending first page and loadStateEnd a finished list; either blocks further page requests.
 */
package com.dalnoria.ArchitectCompany;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnoria.ArchitectCompany.adapter.NewsListAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.NewsListBean;
import com.dalnoria.ArchitectCompany.imp.NewsListViewImp;
import com.dalnoria.ArchitectCompany.presenter.NewsListPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

public class NewsListView extends BaseMVPActivity<NewsListPresenter> implements NewsListViewImp, RecyclerItem.OnItemLongClickView {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.on_data_text)
    TextView tvNOData;

    /**
     * Copy of the shown rows, used to look up a row's code by position for opening and deleting.
     */
    private List<NewsListBean.NewsListInfo> data;

    private NewsListAdapter newsListAdapter;

    /**
     * Wraps newsListAdapter and keeps the load state; notify calls go to this wrapper, as it is
     * the adapter set on the RecyclerView.
     */
    private BaseSLRAdapter slrAdapter;

    /**
     * page starts at 0. limt is the size of every page, the first one included, as the server
     * counts pages of that size.
     */
    private int page = 0;

    private int limt = 10;

    /**
     * True from onResume until the first non-empty page arrives; while true, a response replaces
     * the rows instead of appending.
     */
    private Boolean isNews = true;

    /**
     * Set once a page shorter than 10 arrives, and reset only by onResume.
     */
    private Boolean loadStateEnd = false;


    @Override
    protected NewsListPresenter createPresenter() {
        return new NewsListPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleCenter(getString(R.string.messageForList));

        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();


            }
        });

        data = new ArrayList<>();
        // The spinner marks only the first load; pull to refresh is disabled, and onShowView turns
        // the spinner off.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(false);

        newsListAdapter = new NewsListAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        slrAdapter = new BaseSLRAdapter(newsListAdapter);
        recyclerView.setAdapter(slrAdapter);

        newsListAdapter.setItemLongClick(this);
    }

    @Override
    public void initView() {
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // No next page while the first is pending or after the last has arrived.
                if (isNews) {
                    return;
                }

                if (loadStateEnd) {
                    return;
                }

                slrAdapter.setLoadState(slrAdapter.LOADING);
                // page is raised before the request; onError lowers it again, so a retry asks for
                // the same page.
                page = page + 1;
                presenter.getNewsList(page, limt, false);

            }
        });


        slrAdapter.setListener(listener);

        newsListAdapter.setRecyclerViewItemClick(recyclerlistener);


    }

    /**
     * Same steps as onLoadMore, run for a child view click on the wrapping adapter.
     */
    RecyclerItem.OnItemChildViewClickListener listener = new RecyclerItem.OnItemChildViewClickListener() {
        @Override
        public void onItemChildViewClick(View view, int position) {

            if (isNews) {
                return;
            }

            if (loadStateEnd) {
                return;
            }

            slrAdapter.setLoadState(slrAdapter.LOADING);
            page = page + 1;
            presenter.getNewsList(page, limt, false);

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging so that returning from the detail screen reloads from page 0; the shown
        // rows are cleared with data, so no row is tapped that data no longer holds.
        isNews = true;
        loadStateEnd = false;
        page = 0;
        data.clear();
        newsListAdapter.clearData();
        slrAdapter.notifyDataSetChanged();
        presenter.getNewsList(page, limt, true);
    }

    RecyclerItem.OnItemClickListener recyclerlistener = new RecyclerItem.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The row is marked read locally before details open, and the wrapper is told about
            // that one position.
            data.get(position).setReadstatus("read");
            newsListAdapter.updateItemDataSW(position, data);
            slrAdapter.notifyItemChanged(position);
            Bundle bundle = new Bundle();
            // NewsDetailsView reads this code back to fetch the message.
            bundle.putString("DATA", data.get(position).getCode());
            goToActivity(NewsDetailsView.class, "bundle", bundle);
        }
    };

    @Override
    public void onShowView(NewsListBean mData) {
        swipeRefreshLayout.setRefreshing(false);

        // An empty first page hides the list and shows the no data text; isNews stays true.
        if (mData.getInfoList().size() == 0 && isNews == true) {
            swipeRefreshLayout.setVisibility(View.GONE);
            tvNOData.setVisibility(View.VISIBLE);
            return;
        }

        if (isNews == true) {
            data.clear();
            newsListAdapter.clearData();
            isNews = false;
        }

        // Example: pages of 10, 10 and 4 give 24 rows and end paging after page 2. With 10 and
        // then 0 rows, the empty later page ends it, since only a first page takes the empty
        // branch.
        data.addAll(mData.getInfoList());

        newsListAdapter.addData(mData.getInfoList(), false);

        // A page shorter than 10 counts as the last one: LOADING_END is set and load-more stops. For
        // example, a first page of 7 ends paging at once.
        if (mData.getInfoList().size() < 10) {
            slrAdapter.setLoadState(slrAdapter.LOADING_END);
            loadStateEnd = true;
        }


        slrAdapter.notifyDataSetChanged();

    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
        // A failed later page is asked for again on the next load-more. The footer shows the
        // complete state at its next bind, which asks again, so it is not bound here.
        if (!isNews) {
            // Example: a failed request for page 3 sets page back to 2, so the next load-more asks
            // for 3 again. A failed first load leaves isNews true, keeping load-more blocked until
            // onResume.
            page = page - 1;
            slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
        }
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
    public int getLayoutId() {
        return R.layout.view_news_list;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onDelete() {
        // dex is the position kept by onItemLongChilkView; data becomes the list RemoveItem
        // returns, and the wrapper is told that only that row was removed.
        data = newsListAdapter.RemoveItem(data.get(dex));
        slrAdapter.notifyItemRemoved(dex);
    }

    /**
     * Position of the last long-pressed row, shared by the delete dialog and onDelete.
     */
    private int dex;

    @Override
    public void onItemLongChilkView(View view, final int position) {

        dex = position;
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.deleteMessageTitle))
                .setNegativeButton(getString(R.string.pushProject_no), null)
                .setPositiveButton(getString(R.string.pushProject_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // data is read at dex when the button is tapped, so the code belongs to
                        // the row long-pressed last.
                        presenter.getNewsDelete(data.get(dex).getCode());
                    }
                }).show();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When no MainActivity instance is recorded, one is started before this screen closes,
            // so back lands on the main screen.
            if (MainActivity.instance == null) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }

            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }
}
