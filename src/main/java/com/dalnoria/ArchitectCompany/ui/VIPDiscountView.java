/*
 * Shows VIP discounts as a list loaded page by page through VIPDiscountPresenter. Each page holds
 * lime rows. initData builds the adapters, and initView, which uses the views and adapters set
 * there, must run after it; initView then wires swipe-refresh and scroll paging and asks for page
 * 0. onShowView appends each reply, and onError restores the paging state. page, isNew and
 * loadStateEnd are shared by the refresh listener, the scroll listener and both callbacks, and
 * together they decide which page is requested next and whether paging may go on. Tapping a row
 * opens DiscountDetailView with that row's code.
 */
package com.dalnoria.ArchitectCompany.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.DiscountBean;
import com.dalnoria.ArchitectCompany.imp.VIPDiscountImp;
import com.dalnoria.ArchitectCompany.presenter.VIPDiscountPresenter;
import com.dalnoria.ArchitectCompany.ui.adapter.VIPDiscountAdapter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

public class VIPDiscountView extends BaseMVPActivity<VIPDiscountPresenter> implements VIPDiscountImp {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    private VIPDiscountAdapter adapter;
    private List<DiscountBean.DiscountList> data;
    /**
     * Index of the last page requested, counted from 0; onLoadMore raises it before each request.
     */
    private int page = 0;
    private int lime = 10;
    /**
     * Set once a reply comes back shorter than lime; onLoadMore then requests nothing more until a
     * refresh clears it.
     */
    private Boolean loadStateEnd = false;
    /**
     * True while a first load or refresh reply is awaited; that reply replaces the shown rows
     * instead of appending to them.
     */
    private Boolean isNew = true;
    private BaseSLRAdapter slrAdapter;
    RecyclerItem.OnItemClickListener click = new RecyclerItem.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Bundle bundle = new Bundle();
            // position indexes data, so data must hold the same rows in the same order as the
            // adapter.
            bundle.putString("DATA", data.get(position).getCode());
            goToActivity(DiscountDetailView.class, "bundle", bundle);
        }

    };

    @Override
    protected VIPDiscountPresenter createPresenter() {
        return new VIPDiscountPresenter(this);
    }

    @Override
    public void onShowView(DiscountBean discountBean) {
        if (isNew) {
            // Old rows stay visible during a refresh and are dropped only here, from both lists,
            // so click positions keep matching data.
            data.clear();
            adapter.clearData();
            refreshLayout.setRefreshing(false);
            ToastUtils.show(getString(R.string.vipZone_loadingFinish));
        }
        // With lime 10, a reply of 7 rows ends paging. A reply of exactly 10 keeps it open; if the
        // total is a multiple of 10, the next page comes back empty, 0 < 10, and ends it.
        if (discountBean.getDiscountList().size() < lime) {
            loadStateEnd = true;
            slrAdapter.setLoadState(slrAdapter.LOADING_END);
        } else {
            slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
        }
        data.addAll(discountBean.getDiscountList());
        adapter.addData(discountBean.getDiscountList(), false);
        slrAdapter.notifyDataSetChanged();
        // Cleared here and after a failure, so onLoadMore stays blocked until the first reply or
        // failure arrives.
        isNew = false;
    }

    @Override
    public void onError(String error) {
        toastShow(error);
        Log.e("onError", error);
        refreshLayout.setRefreshing(false);
        // The shown rows stay and paging goes on after them: data holds whole pages of lime and,
        // last, a shorter one that ends the list. A failed later page is asked for again.
        if (isNew) {
            isNew = false;
            // Worked example: with 20 rows shown, end stays false and page becomes 1, so the next
            // onLoadMore asks for page 2. With 23 rows, 23 % 10 = 3 ends paging. With no rows,
            // page is -1 and the next request is page 0.
            loadStateEnd = data.size() % lime != 0;
            page = data.size() / lime - 1;
        } else {
            // Undoes the page++ in onLoadMore, so the next scroll asks for the same page again.
            page--;
        }
        slrAdapter.setLoadState(loadStateEnd ? slrAdapter.LOADING_END : slrAdapter.LOADING_COMPLETE);
        slrAdapter.notifyDataSetChanged();
    }

    @Override
    public void isLogin(Boolean isLogin) {
        // A false login status shows a tip, opens UserTypeView and closes this screen.
        if (!isLogin) {
            ToastUtils.show(getString(R.string.vipZone_outTips));
            goToActivity(UserTypeView.class);
            finish();
        }
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        // A main screen, if one is registered, is closed too before UserTypeView opens.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        goToActivity(UserTypeView.class);
        finish();
    }

    @Override
    public void initData(Bundle bundle) {
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.vipZone));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // The RecyclerView holds slrAdapter, which wraps adapter, so load-state changes and
        // notifications go to slrAdapter.
        data = new ArrayList<>();
        adapter = new VIPDiscountAdapter(this, data);
        adapter.setRecyclerViewItemClick(click);
        slrAdapter = new BaseSLRAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(slrAdapter);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0 and reopens paging; old rows are cleared only once
                // the reply arrives in onShowView.
                page = 0;
                isNew = true;
                loadStateEnd = false;
                presenter.getShopData(page, lime, false);
            }

        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (loadStateEnd)
                    return;
                if (isNew)
                    return;
                // The loading state is shown before the request, and onShowView or onError
                // replaces it.
                slrAdapter.setLoadState(slrAdapter.LOADING);
                page++;
                presenter.getShopData(page, lime, false);
            }

        });
        // The first request passes true, unlike the refresh and paging calls, which pass false.
        presenter.getShopData(page, lime, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_discount;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

}
