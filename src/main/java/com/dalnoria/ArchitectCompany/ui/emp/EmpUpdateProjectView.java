/*
 * Lists the rows of an AddProjectBean for editing and, in confirm mode, submits the whole bean
 * together with a remark. initData takes the bean and an "isAdd" flag from the intent. With the
 * flag set, the bottom bar is hidden and the row list is handed to EmpWorkerMajorView's bean;
 * otherwise the bar is shown and onFinish sends the bean. Row edits go to UpdateEditProjectView
 * and come back through onActivityResult at the index kept in dex; deletions go through a confirm
 * dialog. A successful submit posts a status-1001 BeanEvent and then closes this screen and
 * EmpWorkerMajorView.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.AddProjectBean;
import com.dalnoria.ArchitectCompany.bean.AddProjectInfo;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.BeanEvent;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.AddProuductImp;
import com.dalnoria.ArchitectCompany.presenter.AddProuductPresenter;
import com.dalnoria.ArchitectCompany.ui.adapter.EmpProuductAdapter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/***
 * 修改添加工程View
 */

public class EmpUpdateProjectView extends BaseMVPActivity<AddProuductPresenter>
    implements AddProuductImp, RecyclerItem.OnItemChildViewClickListener {
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.other_edit) EditText etRemark;
  @BindView(R.id.bottom_layout) LinearLayout bottomLayout;
  private EmpProuductAdapter adapter;
  private List<AddProjectInfo> listData;
  private AddProjectBean data;
  private boolean isPust;
  private int dex;

  @Override public void initData(Bundle savedInstanceState) {
    ButterKnife.bind(this);
    // EventBus requires at least one @Subscribe method in the registered class, and the two empty
    // event handlers provide it. onDestroy undoes this registration.
    EventBus.getDefault().register(this);
    Bundle bundle = getIntent().getBundleExtra("bundle");
    // isPust is false when the launcher sets no "isAdd" key, and that selects the confirm mode
    // below.
    isPust = bundle.getBoolean("isAdd", false);
    data = (AddProjectBean)bundle.getSerializable("DATA");
    listData = data.getPro_data();
    if (isPust) {
      setTitleCenter(getString(R.string.pushProject_updateMasData));
      bottomLayout.setVisibility(View.GONE);
      // The list edited here becomes the one EmpWorkerMajorView posts next.
      EmpWorkerMajorView.instance.addProjectBean.setPro_data(listData);
    } else {
      setTitleCenter(getString(R.string.pushProject_confirmData));
      bottomLayout.setVisibility(View.VISIBLE);
    }
    setTitleLeft(R.mipmap.back, (view -> finish()));
  }

  @Override public void initView() {
    adapter = new EmpProuductAdapter(EmpUpdateProjectView.this, listData, isPust);
    recyclerView.setLayoutManager(new LinearLayoutManager(EmpUpdateProjectView.this));
    recyclerView.setAdapter(adapter);
    // This activity handles the rows' child-view clicks itself, in onItemChildViewClick.
    adapter.setListener(this);
  }

  @Override protected AddProuductPresenter createPresenter() {
    return new AddProuductPresenter(this);
  }

  @Override public void onShowView(BaseBean bean) {
    ToastUtils.show(getString(R.string.pushProject_winTips), true);
    BeanEvent beanEvent = new BeanEvent();
    // This activity is still registered when it posts, so its own empty BeanEvent handler also
    // receives this event.
    beanEvent.setStatus(1001);
    EventBus.getDefault().post(beanEvent);
    // This screen finishes first, and then EmpWorkerMajorView does, if its static instance is
    // still set.
    finish();
    if (EmpWorkerMajorView.instance != null) EmpWorkerMajorView.instance.finish();
  }

  @Override public void onError(String msg) {
    ToastUtils.show(getString(R.string.pushProject_failureTips_) + msg, false);
  }

  @Override public void onTokenError() {
    ToastUtils.show(getString(R.string.id_errTips));
    if (MainActivity.instance != null) MainActivity.instance.finish();
    goToActivity(UserTypeView.class);
    finish();
  }

  @OnClick(R.id.finish_text) public void onFinish(View view) {
    // Only a completely empty remark is refused; a remark made only of spaces passes this check.
    if (etRemark.getText().toString().equals("")) {
      ToastUtils.show(getString(R.string.pushProject_editTips));
      return;
    }
    // At least one row must remain after any deletions.
    if (listData.size() == 0) {
      ToastUtils.show(getString(R.string.pushProject_editMasTips));
      return;
    }
    // The remark and the current row list are written into the bean before the presenter sends it,
    // so the request carries the edits and deletions made on this screen.
    data.setRemark(etRemark.getText().toString());
    data.setPro_data(listData);
    presenter.getData(data);
  }

  @Override public void onNewView() {
    // Posts the stored user on the event bus; this class's own UserBean handler receives it but
    // does nothing with it.
    UserBean bean = UserUtil.getUserForm();
    EventBus.getDefault().post(bean);
  }

  /**
   * This handler is empty; it is here so that register(this) in initData finds a subscriber
   * method.
   */
  @Subscribe public void event(BeanEvent event) {

  }

  @Subscribe public void event(UserBean userBean) {

  }

  /** item 点击事件 */
  @Override public void onItemChildViewClick(View view, int dex) {
    switch (view.getId()) {
      case R.id.cancel_btn:
        showHintDialog(dex);
        break;
      case R.id.update_btn:
        // The index is kept so that onActivityResult knows which row the edited copy replaces.
        this.dex = dex;
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", listData.get(dex));
        bundle.putSerializable("dex", dex);
        // Request code 1001 is the one that onActivityResult matches.
        goToActivityResult(UpdateEditProjectView.class, "bundle", bundle, 1001);
        break;
    }
  }

  private void showHintDialog(int position) {
    new AlertDialog.Builder(this).setMessage(getString(R.string.pushProject_deleteTips))
        .setNegativeButton(getString(R.string.pushProject_no), null)
        .setPositiveButton(getString(R.string.pushProject_yes), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The adapter removes the row by item. The item is read before listData.remove shifts
            // the later rows down one index.
            adapter.RemoveItem(listData.get(position));
            listData.remove(position);
          }
        })
        .show();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 1001:
        // no result intent when the edit screen is left without saving
        if (data == null) break;
        // The returned AddProjectInfo replaces the row at the index stored when the edit began,
        // and the adapter is then refreshed at that same index.
        listData.set(dex, (AddProjectInfo)data.getSerializableExtra("DATA"));
        adapter.updateItem(dex, listData);
        break;
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Unregistering pairs with the register call in initData, so the bus stops delivering events
    // to this destroyed activity.
    EventBus.getDefault().unregister(this);
    EventBus.clearCaches();
    // The presenter is detached from this view as the last step of teardown.
    if (presenter != null) presenter.detachView();
  }

  @Override public int getLayoutId() {
    return R.layout.view_emp_update_prouduct;
  }

  @Override public boolean isUseTitleBar() {
    return true;
  }
}
