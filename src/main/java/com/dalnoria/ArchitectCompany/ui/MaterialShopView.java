/*
 * Lists material shops in pages of ten. initView builds the list and adapter, turns on the refresh
 * spinner, and asks the presenter for page 0. Each showShop reply stops the spinner and appends
 * its shops to the adapter, and scrolling to the end raises page and asks for the next one.
 * Swipe-to-refresh is disabled, so the spinner marks only the first load. A lost login returns to
 * UserTypeView; a token error toasts, finishes MainActivity when it is set, and closes this
 * screen.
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
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.MaterialBean;
import com.dalnoria.ArchitectCompany.bean.MaterialInfo;
import com.dalnoria.ArchitectCompany.imp.MaterialShopImp;
import com.dalnoria.ArchitectCompany.presenter.MaterialShopPresenter;
import com.dalnoria.ArchitectCompany.ui.adapter.MaterialShopAdapter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

public class MaterialShopView extends BaseMVPActivity<MaterialShopPresenter> implements MaterialShopImp {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private List<MaterialInfo> shopList;
    private MaterialShopAdapter adapter;
    private BaseSLRAdapter slrAdapter;

    /**
     * page starts at 0 and only grows, one step per load-more; limit is the page size sent with
     * every request.
     */
    private int page = 0;
    private int limit = 10;

    @Override
    protected MaterialShopPresenter createPresenter() {
        return new MaterialShopPresenter(this);
    }

    @Override
    public void showShop(MaterialBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Rows are appended and never cleared, so each page lands after the ones before it.
        adapter.addData(bean.getShopList());
    }

    @Override
    public void isLogin(Boolean isLogin) {
        if (!isLogin) {
            ToastUtils.show(getString(R.string.vipZone_outTips));
            goToActivity(UserTypeView.class);
            finish();
        }
    }

    /**
     * Unlike isLogin, this does not open UserTypeView; it only closes the screens.
     */
    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        finish();
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.shop));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        shopList = new ArrayList<>();
        // The spinner goes on before the first request and off in showShop. Disabling the layout
        // stops a user pull from starting a refresh.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(false);

        adapter = new MaterialShopAdapter(this, shopList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        slrAdapter = new BaseSLRAdapter(adapter);

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                slrAdapter.setLoadState(slrAdapter.LOADING);

                // page is raised before the call, so the first load-more after page 0 asks for
                // page 1.
                page++;
                presenter.getShopData(limit, page);
            }
        });
        adapter.setRecyclerViewItemClick(click);

        presenter.getShopData(limit, page);
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_material_shop;
    }

    RecyclerItem.OnItemClickListener click = new RecyclerItem.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
        }
    };
}
