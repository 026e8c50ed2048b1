/*
 * Looks up the three views that RankingListView declares as bound fields and stores them into that
 * activity, then sets them back to null on unbind. The one-argument constructor searches the
 * window's decor view; the other constructor searches any root view it is given.
 */
package com.dalnoria.ArchitectCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RankingListView_ViewBinding implements Unbinder {
  private RankingListView target;

  @UiThread
  public RankingListView_ViewBinding(RankingListView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListView_ViewBinding(RankingListView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view is not of the given class,
    // and the quoted field name goes into that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'tvCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
