/*
 * Binds EmpUpdateProjectView's three view fields and the finish_text click to the activity, and
 * undoes both on unbind.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class EmpUpdateProjectView_ViewBinding implements Unbinder {
  private EmpUpdateProjectView target;

  /**
   * Holds the finish_text view so that unbind can remove its click listener again.
   */
  private View view2131230850;

  @UiThread
  public EmpUpdateProjectView_ViewBinding(EmpUpdateProjectView target) {
    // When no root is given, the window's decor view is the one searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmpUpdateProjectView_ViewBinding(final EmpUpdateProjectView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.other_edit, "field 'etRemark'", EditText.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.finish_text, "method 'onFinish'");
    view2131230850 = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself on
    // the next main-thread turn, so a fast double tap calls onFinish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFinish(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpUpdateProjectView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etRemark = null;
    target.bottomLayout = null;

    // Removing the listener breaks the link from the finish view back to the activity through the
    // captured target.
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
  }
}
