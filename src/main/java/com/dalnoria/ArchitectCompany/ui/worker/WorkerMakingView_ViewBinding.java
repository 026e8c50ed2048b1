/*
 * Butter Knife binding for WorkerMakingView: it looks up the star bar and the name text and routes
 * finish-button clicks to finishOnClick, and unbind clears all three.
 */
package com.dalnoria.ArchitectCompany.ui.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.lsyout.StarBar;

public class WorkerMakingView_ViewBinding implements Unbinder {
  private WorkerMakingView target;

  private View view2131230849;

  @UiThread
  public WorkerMakingView_ViewBinding(WorkerMakingView target) {
    // With no root given, the window's decor view is searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerMakingView_ViewBinding(final WorkerMakingView target, View source) {
    this.target = target;

    View view;
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'finishOnClick'");
    view2131230849 = view;
    // Debounced, so a quick double tap on finish sends one rating request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerMakingView target = this.target;
    // A second unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starBar = null;
    target.tvName = null;

    // Removing the listener stops the button from calling back into the finished activity.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
  }
}
