/*
 * Connects ChangeView's two password fields and its finish_text click to the activity, and undoes
 * that on unbind. The one-argument constructor searches the window's decor view. Views are looked
 * up by id and cast, and ButterKnife's Utils names the missing field or method if one is absent.
 * Clicks pass through a DebouncingOnClickListener, which drops rapid repeat clicks, to
 * finishOnClick.
 */
package com.dalnoria.ArchitectCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeView_ViewBinding implements Unbinder {
  private ChangeView target;

  private View view2131230850;

  @UiThread
  public ChangeView_ViewBinding(ChangeView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeView_ViewBinding(final ChangeView target, View source) {
    this.target = target;

    View view;
    target.etPassWork1 = Utils.findRequiredViewAsType(source, R.id.new_password1_et, "field 'etPassWork1'", EditText.class);
    target.etPassWork2 = Utils.findRequiredViewAsType(source, R.id.new_password2_et, "field 'etPassWork2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_text, "method 'finishOnClick'");
    view2131230850 = view;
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
    ChangeView target = this.target;
    // Unbinding twice is an error: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassWork1 = null;
    target.etPassWork2 = null;

    view2131230850.setOnClickListener(null);
    view2131230850 = null;
  }
}
