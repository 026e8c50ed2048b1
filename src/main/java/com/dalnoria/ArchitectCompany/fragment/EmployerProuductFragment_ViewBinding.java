/*
 * Connects EmployerProuductFragment's three view fields to views found by ID inside a source view,
 * and clears them again on unbind. The constructor needs the inflated layout, and unbind may be
 * called only once.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class EmployerProuductFragment_ViewBinding implements Unbinder {
  private EmployerProuductFragment target;

  @UiThread
  public EmployerProuductFragment_ViewBinding(EmployerProuductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is not found in source or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.on_data_text, "field 'noDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployerProuductFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.noDataView = null;
  }
}
