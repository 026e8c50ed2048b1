/*
 * Shows a project's job rows, page by page, under an announcement text, and opens the hired-worker
 * screen for a tapped row. initData reads the project id from the launching intent and asks the
 * presenter for the announcement and for page 0. initView wraps the row adapter in a footer
 * adapter and requests the next page when the list scrolls to its end. onShowProJob appends each
 * page that arrives to data and to the adapter, and the item listener reads data by position to
 * pick the row it passes on.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.adapter.EmpProRecordAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.AnnouncementBean;
import com.dalnoria.ArchitectCompany.bean.CompProjobBean;
import com.dalnoria.ArchitectCompany.imp.EmpProuductRecordImp;
import com.dalnoria.ArchitectCompany.presenter.EmpProuductRecordPreesenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

public class EmpProuductRecordView extends BaseMVPActivity<EmpProuductRecordPreesenter>
    implements EmpProuductRecordImp {
  @BindView(R.id.announ_text) TextView announText;
  @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout refreshLayout;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  private EmpProRecordAdapter adapter;
  private BaseSLRAdapter slrAdapter;
  private String projectid;
  private List<CompProjobBean.ProjobInfo> data;
  private int page;

  private Boolean loadStateEnd = false;
  private Boolean isNew = true;

  @Override public void initData(Bundle savedInstanceState) {
    ButterKnife.bind(this);
    ApplicationCenter.addActivity(this);
    setTitleCenter(getString(R.string.createProject2));
    setTitleLeft(R.mipmap.back, (view) -> finish());
    // The launcher must put a Bundle under "bundle" that holds the project id as a String under
    // "DATA". If that Bundle is absent, getBundleExtra returns null and this line throws.
    projectid = getIntent().getBundleExtra("bundle").getString("DATA");
    // Pull-to-refresh is switched off, so the list only grows by paging and is never reloaded from
    // the first page.
    refreshLayout.setEnabled(false);
    data = new ArrayList<>();
    presenter.getAnnouncement();
    // page is still 0 here, so this asks for the first 10 rows.
    presenter.getData(projectid, page, 10, true);
  }

  @Override public void initView() {
    adapter = new EmpProRecordAdapter(EmpProuductRecordView.this, data);
    slrAdapter = new BaseSLRAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(EmpProuductRecordView.this));
    recyclerView.setAdapter(slrAdapter);
    adapter.setListener(listener);
    recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
      @Override public void onLoadMore() {
        if (loadStateEnd) return;
        slrAdapter.setLoadState(slrAdapter.LOADING);
        // page counts from 0 and is raised before the request is made, so the first scroll to the
        // end asks for page 1.
        page++;
        presenter.getData(projectid, page, 10, false);
      }
    });
  }

  @Override protected EmpProuductRecordPreesenter createPresenter() {
    return new EmpProuductRecordPreesenter(this);
  }

  @Override public void onShowAnnoun(AnnouncementBean bean) {
    announText.setText(bean.getDesc());
  }

  @Override public void onShowProJob(CompProjobBean bean) {
    // Fewer than 10 rows means the last page and LOADING_END; a full page gives LOADING_COMPLETE.
    if (bean.getProjoblist().size() < 10) {
      slrAdapter.setLoadState(slrAdapter.LOADING_END);
    } else {
      slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
    }
    // The page goes both to data, which the item listener indexes by position, and to the adapter
    // that draws the rows.
    data.addAll(bean.getProjoblist());
    adapter.addData(bean.getProjoblist());
    slrAdapter.notifyDataSetChanged();
  }

  /**
   * A failed request only shows the message; page and the footer state stay as they were.
   */
  @Override public void onError(String msg) {
    ToastUtils.show(msg);
  }

  @Override public void onTokenError() {
    ToastUtils.show(getString(R.string.id_errTips));
    if (MainActivity.instance != null) MainActivity.instance.finish();
    goToActivity(UserTypeView.class);
    finish();
  }

  /** item 点击事件 */
  RecyclerItem.OnItemChildViewClickListener listener =
      (view, position) -> {
        // EmpProudWorkerView reads this row back as a CompProjobBean.ProjobInfo from the "DATA"
        // key of the "bundle" extra.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStart", true);
        bundle.putSerializable("DATA", data.get(position));
        goToActivity(EmpProudWorkerView.class, "bundle", bundle);
      };

  @Override public int getLayoutId() {
    return R.layout.view_emp_prouduct_record;
  }

  @Override public boolean isUseTitleBar() {
    return true;
  }
}
