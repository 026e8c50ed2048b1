/*
 * Binds a VIPDiscountView's RecyclerView and SwipeRefreshLayout fields to views in its layout
 * through ButterKnife. unbind() clears both fields again.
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

public class VIPDiscountView_ViewBinding implements Unbinder {
  private VIPDiscountView target;

  @UiThread
  public VIPDiscountView_ViewBinding(VIPDiscountView target) {
    // This constructor searches the window's decor view, so the activity must have set its content
    // view first. Otherwise neither id is found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPDiscountView_ViewBinding(VIPDiscountView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPDiscountView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any second unbind() fails at the null check above
    // instead of running again.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
