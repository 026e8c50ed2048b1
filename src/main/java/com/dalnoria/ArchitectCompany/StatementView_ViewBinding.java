/*
 * Finds the single bound TextView of a StatementView, from its decor view or a given root, and
 * stores it in tvContent; unbind sets it back to null.
 */
package com.dalnoria.ArchitectCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StatementView_ViewBinding implements Unbinder {
  private StatementView target;

  @UiThread
  public StatementView_ViewBinding(StatementView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatementView_ViewBinding(StatementView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementView target = this.target;
    // Clearing target first makes a second unbind call fail here with an exception instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
