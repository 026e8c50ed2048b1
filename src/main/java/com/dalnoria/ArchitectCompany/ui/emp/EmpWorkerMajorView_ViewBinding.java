/*
 * Wires EmpWorkerMajorView's views: it assigns recyclerView and sends clicks on next_btn and
 * update_worker_btn to myOnClik through debouncing listeners. It keeps both buttons in fields so
 * unbind can detach them.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class EmpWorkerMajorView_ViewBinding implements Unbinder {
  private EmpWorkerMajorView target;

  private View view2131230940;

  private View view2131231125;

  @UiThread
  public EmpWorkerMajorView_ViewBinding(EmpWorkerMajorView target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmpWorkerMajorView_ViewBinding(final EmpWorkerMajorView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView fails with an error quoting the method description if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'myOnClik'");
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_worker_btn, "method 'myOnClik'");
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpWorkerMajorView target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
  }
}
