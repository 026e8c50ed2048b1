package com.dalnoria.ArchitectCompany.ui.emp;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.CompProjobBean;
import com.dalnoria.ArchitectCompany.bean.CompRecruitMasListBean;
import com.dalnoria.ArchitectCompany.imp.EmpProudWorkerImp;
import com.dalnoria.ArchitectCompany.lsyout.MakingTipDialog;
import com.dalnoria.ArchitectCompany.presenter.EmpProudWorkerPresenter;
import com.dalnoria.ArchitectCompany.ui.adapter.AlreadyRecruitWorkerAdapter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

/***
 * 已聘師傅列表View
 */

public class EmpProudWorkerView extends BaseMVPActivity<EmpProudWorkerPresenter>
    implements EmpProudWorkerImp, MakingTipDialog.OnTigCallBack {
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout refreshLayout;
  private AlreadyRecruitWorkerAdapter adapter;
  private BaseSLRAdapter slrAdapter;
  private MakingTipDialog tipDialog;
  private List<CompRecruitMasListBean.CompRecruitMasInfo> data;
  private CompProjobBean.ProjobInfo projobInfo;
  private int page = 0;
  private Boolean loadStateEnd = false;
  private Boolean isNew = true;
  private String dexStatus;
  private int dex = 0;
  public Boolean isStart;

  @Override
  public void initData(Bundle savedInstanceState) {
    ButterKnife.bind(this);
    ApplicationCenter.addActivity(this);
    setTitleCenter("已聘師傅");
    setTitleLeft(R.mipmap.back, (view) -> finish());
    // The screen needs an intent bundle "bundle" whose "DATA" is a ProjobInfo. Without the bundle,
    // getBundleExtra returns null and this line throws.
    projobInfo = (CompProjobBean.ProjobInfo) getIntent().getBundleExtra("bundle").getSerializable("DATA");
    tipDialog = new MakingTipDialog(this, this);
  }

  @Override
  public void initView() {
    data = new ArrayList<>();
    adapter = new AlreadyRecruitWorkerAdapter(this, data);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    slrAdapter = new BaseSLRAdapter(adapter);
    recyclerView.setAdapter(slrAdapter);
    adapter.setOnItemChildViewClickListener(listener);
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        page = 0;
        isNew = true;
        loadStateEnd = false;
        presenter.getData(page, 10, projobInfo.getProjectid(), projobInfo.getJobid(), false);
      }
    });
    recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
      @Override public void onLoadMore() {
        if (loadStateEnd) return;
        // Paging stays blocked until the first page of the current reload has arrived or failed.
        // Otherwise page++ could run against a list that is about to be cleared.
        if (isNew) return;
        slrAdapter.setLoadState(slrAdapter.LOADING);
        // Pages are zero-based: the first request uses page 0 and each scroll-to-end asks for the
        // next one, 10 rows each.
        page++;
        presenter.getData(page, 10, projobInfo.getProjectid(), projobInfo.getJobid(), false);
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    // Every return to this screen reloads from page 0. This request passes true, while refresh and
    // load-more pass false.
    page = 0;
    isNew = true;
    loadStateEnd = false;
    presenter.getData(page, 10, projobInfo.getProjectid(), projobInfo.getJobid(), true);
  }

  @Override protected EmpProudWorkerPresenter createPresenter() {
    return new EmpProudWorkerPresenter(this);
  }

  @Override public void onShowView(CompRecruitMasListBean bean) {
    // isNew marks the first page of a fresh load. Old rows are cleared before appending, so a
    // reload does not duplicate them.
    if (isNew) {
      data.clear();
      adapter.clearData();
      refreshLayout.setRefreshing(false);
    }
    // A page shorter than 10 rows is the last one: loadStateEnd stops further requests and the
    // footer gets LOADING_END. A full page gets LOADING_COMPLETE.
    if (bean.getProjobuserlist().size() < 10) {
      loadStateEnd = true;
      slrAdapter.setLoadState(slrAdapter.LOADING_END);
    } else {
      slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
    }
    data.addAll(bean.getProjobuserlist());
    adapter.addData(bean.getProjobuserlist(), false);
    slrAdapter.notifyDataSetChanged();
    // Cleared after a page lands (or in onError after a failed reload), which unlocks onLoadMore.
    isNew = false;
  }

  @Override public void onUpdateView() {
    // After an update, runs the same reset and reload as onResume.
    onResume();
  }

  @Override public void onError(String msg) {
    ToastUtils.show(msg);
    refreshLayout.setRefreshing(false);
    // The shown rows stay and paging goes on after them: data holds whole pages of 10 and, last, a
    // shorter one that ends the list. page is set back to the last whole page shown, so a failed later
    // page is asked for again (a failed update leaves it as it is).
    if (isNew) {
      isNew = false;
      loadStateEnd = data.size() % 10 != 0;
    }
    page = data.size() / 10 - 1;
    slrAdapter.setLoadState(loadStateEnd ? slrAdapter.LOADING_END : slrAdapter.LOADING_COMPLETE);
    slrAdapter.notifyDataSetChanged();
  }

  @Override public void onTokenError() {
    ToastUtils.show(getString(R.string.id_errTips));
    if (MainActivity.instance != null) MainActivity.instance.finish();
    goToActivity(UserTypeView.class);
    finish();
  }

  @Override public void ok() {
    Bundle bundle = new Bundle();
    // dex is the row last clicked; ok() runs after the dialog opened from that click, so the row
    // must still be in data.
    bundle.putSerializable("DATA", data.get(dex));
    goToActivity(EmpMakingWorderView.class, "bundle", bundle);
    if (tipDialog.isShowing()) tipDialog.dismiss();
  }

  /** item 点击事件 */
  RecyclerItem.OnItemChildViewClickListener listener = new RecyclerItem.OnItemChildViewClickListener() {
    @Override public void onItemChildViewClick(View view, int position) {
      // Kept so ok() can find the row after the dialog is confirmed.
      dex = position;
      switch (view.getId()) {
        case R.id.btn_top:
          dexStatus = getString(R.string.hiredMas_notFit);
          presenter.getUpdateData(data.get(position).getProjobuserid());
          break;
        case R.id.btn_bottom:
          tipDialog.show();
          break;
      }
    }
  };

  @Override public int getLayoutId() {
    return R.layout.view_emp_proud_worker;
  }

  @Override public boolean isUseTitleBar() {
    return true;
  }
}
