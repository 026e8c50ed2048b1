/*
 * Links EmpMakingWorderView's name label, five star bars and finish button to its layout. The bars
 * are gathered in starBarList in id order, from starBar1 to starBar5. The finish button gets a
 * debouncing listener that calls finishOnClick. unbind clears both fields and the listener, and
 * throws if run twice.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.lsyout.StarBar;

public class EmpMakingWorderView_ViewBinding implements Unbinder {
  private EmpMakingWorderView target;

  private View view2131230849;

  @UiThread
  public EmpMakingWorderView_ViewBinding(EmpMakingWorderView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmpMakingWorderView_ViewBinding(final EmpMakingWorderView target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'finishOnClick'");
    view2131230849 = view;
    // Debouncing stops a rapid double tap from submitting the score twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishOnClick(p0);
      }
    });
    // Each bar is a required lookup, so a layout missing any of the five ids fails here.
    target.starBarList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.starBar1, "field 'starBarList'", StarBar.class), 
        Utils.findRequiredViewAsType(source, R.id.starBar2, "field 'starBarList'", StarBar.class), 
        Utils.findRequiredViewAsType(source, R.id.starBar3, "field 'starBarList'", StarBar.class), 
        Utils.findRequiredViewAsType(source, R.id.starBar4, "field 'starBarList'", StarBar.class), 
        Utils.findRequiredViewAsType(source, R.id.starBar5, "field 'starBarList'", StarBar.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpMakingWorderView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.starBarList = null;

    // Detaching the listener releases the activity reference held by the anonymous listener.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
  }
}
