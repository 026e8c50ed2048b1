/*
 * Sets a MaterialShopView's recyclerView and swipeRefreshLayout fields to views found by id, and
 * clears them again later. The one-argument constructor searches the target's window decor view,
 * so it needs a window whose content is already set; the two-argument form takes any root. unbind
 * works once, and a second call throws IllegalStateException.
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

public class MaterialShopView_ViewBinding implements Unbinder {
  private MaterialShopView target;

  @UiThread
  public MaterialShopView_ViewBinding(MaterialShopView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialShopView_ViewBinding(MaterialShopView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialShopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail fast, and clearing the fields drops
    // references to the views so they can be freed.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
