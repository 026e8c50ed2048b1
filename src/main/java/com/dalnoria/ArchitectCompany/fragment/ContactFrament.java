/*
 * Lists the workers an employer has contacted, ten per page, with pull-to-refresh and load-more,
 * and opens a detail screen for a tapped row. Requests go to ContactPresenter, which answers
 * through onShowView, onError or onTokenError. page, isNew and loadStateEnd track paging across
 * these callbacks. isUpdate marks a swipe refresh, so that its reply is confirmed with a toast.
 * Coming back from the detail screen with a result Intent reloads the list from page 0.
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
import com.dalnoria.ArchitectCompany.adapter.ContactAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPFragment;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.CompMasApplyListBean;
import com.dalnoria.ArchitectCompany.imp.ContactImp;
import com.dalnoria.ArchitectCompany.presenter.ContactPresenter;
import com.dalnoria.ArchitectCompany.ui.emp.EmpContactDetailsView;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主联系工人
 */
public class ContactFrament extends BaseMVPFragment<ContactPresenter> implements ContactImp {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;

    private ContactAdapter adaper;
    private BaseSLRAdapter slrAdapter;
    /**
     * Rows shown, in the order they were added. The click listener indexes this list by adapter
     * position.
     */
    private List<CompMasApplyListBean.Userlist> data;

    private int page = 0;
    private Boolean loadStateEnd = false;
    private Boolean isNew = true;

    /**
     * Set only by a swipe refresh and cleared when its reply arrives. The update toast therefore
     * follows a pull, not the first load or the reload after the detail screen.
     */
    private Boolean isUpdate = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this, mViewRoot);
        setTitleCenter(getString(R.string.sureMas_title));
        // The first page is requested here with true as the third argument, and the reply lands in
        // onShowView.
        presenter.getData(page, 10, true);

        data = new ArrayList<>();
        adaper = new ContactAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        slrAdapter = new BaseSLRAdapter(adaper);
        recyclerView.setAdapter(slrAdapter);

        // Row child-view taps reach the listener declared below.
        adaper.setOnItemChildViewClickListener(listener);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                // isNew blocks load-more until this reply arrives, and it makes that reply replace
                // the rows.
                isNew = true;
                loadStateEnd = false;
                isUpdate = true;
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
                slrAdapter.setLoadState(slrAdapter.LOADING);
                page++;
                presenter.getData(page, 10, false);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contect;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    protected ContactPresenter createPresenter() {
        return new ContactPresenter(this);
    }

    @Override
    public void onShowView(CompMasApplyListBean data) {
        if (isNew) {
            this.data.clear();
            adaper.clearData();
            refreshLayout.setRefreshing(false);
        }
        // Example: a page of 4 rows is shorter than 10, so the list is marked ended and load-more
        // stops until a refresh.
        if (data.getUserlist().size() < 10) {
            loadStateEnd = true;
            slrAdapter.setLoadState(slrAdapter.LOADING_END);
        } else {
            slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
        }
        this.data.addAll(data.getUserlist());
        adaper.addData(data.getUserlist(), false);
        slrAdapter.notifyDataSetChanged();
        isNew = false;

        if (isUpdate) {
            isUpdate = false;
            ToastUtils.show(getString(R.string.update_data));
        }
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onError(String text) {
        ToastUtils.show(text);
        refreshLayout.setRefreshing(false);
        // The shown rows stay and paging goes on after them: data holds whole pages of 10 and,
        // last, a shorter one that ends the list. A failed later page is asked for again.
        if (isNew) {
            isNew = false;
            isUpdate = false;
            loadStateEnd = data.size() % 10 != 0;
            page = data.size() / 10 - 1;
        } else {
            // A failed load-more undoes the page++ from onLoadMore, so the same page is asked for
            // next time.
            page--;
        }
        slrAdapter.setLoadState(loadStateEnd ? slrAdapter.LOADING_END : slrAdapter.LOADING_COMPLETE);
        slrAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        goToActivity(UserTypeView.class);
        if (MainActivity.instance != null)
            MainActivity.instance.finish();
    }

    private int dex;

    RecyclerItem.OnItemChildViewClickListener listener = new RecyclerItem.OnItemChildViewClickListener() {
        @Override
        public void onItemChildViewClick(View view, int position) {
            Bundle bundle = new Bundle();
            // The tapped row is passed under "DATA".
            bundle.putSerializable("DATA", data.get(position));
            // Request code 1001 is matched again in onActivityResult.
            goToActivityResult(EmpContactDetailsView.class, "bundle", bundle, 1001);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here data is the result Intent, which shadows the row list. A null Intent leaves the
        // list as it is.
        if (requestCode == 1001) {
            if (data == null) {
                return;
            }
            // Resets paging like a swipe refresh but leaves isUpdate false, so no update toast is
            // shown.
            page = 0;
            isNew = true;
            loadStateEnd = false;
            presenter.getData(page, 10, true);
        }
    }
}
