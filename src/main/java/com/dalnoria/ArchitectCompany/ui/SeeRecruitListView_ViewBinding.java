/*
 * Binds three views of a SeeRecruitListView screen into its fields and clears them again on
 * unbind. The one-argument constructor searches under the window's decor view, so the activity's
 * content must already be set. The two-argument constructor accepts any root view. Each lookup
 * throws if its id is missing or, for the two typed lookups, if the view is of another class.
 */
package com.dalnoria.ArchitectCompany.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class SeeRecruitListView_ViewBinding implements Unbinder {
  private SeeRecruitListView target;

  @UiThread
  public SeeRecruitListView_ViewBinding(SeeRecruitListView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeRecruitListView_ViewBinding(SeeRecruitListView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.data_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerTab = Utils.findRequiredView(source, R.id.recyclerView_tab_item, "field 'recyclerTab'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeRecruitListView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerTab = null;
    target.refreshLayout = null;
  }
}
