/*
 * Binds EmpProuductRecordView's three view fields to the views with matching ids under a given
 * root, and sets them back to null on unbind.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class EmpProuductRecordView_ViewBinding implements Unbinder {
  private EmpProuductRecordView target;

  @UiThread
  public EmpProuductRecordView_ViewBinding(EmpProuductRecordView target) {
    // When only the activity is given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmpProuductRecordView_ViewBinding(EmpProuductRecordView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.announText = Utils.findRequiredViewAsType(source, R.id.announ_text, "field 'announText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpProuductRecordView target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announText = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
