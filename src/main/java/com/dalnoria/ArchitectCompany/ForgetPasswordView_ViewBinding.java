/*
 * Connects ForgetPasswordView's user number and phone fields and its two clickable views to the
 * activity, and reverses that on unbind. The one-argument constructor searches the window's decor
 * view. Each lookup is required and cast to the declared type, and it names the field or method if
 * it fails. next_btn goes to nextOnClick and other_text to otherOnClick, each through its own
 * DebouncingOnClickListener that ignores rapid repeat clicks.
 */
package com.dalnoria.ArchitectCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPasswordView_ViewBinding implements Unbinder {
  private ForgetPasswordView target;

  private View view2131230940;

  private View view2131230954;

  @UiThread
  public ForgetPasswordView_ViewBinding(ForgetPasswordView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordView_ViewBinding(final ForgetPasswordView target, View source) {
    this.target = target;

    View view;
    target.etUser = Utils.findRequiredViewAsType(source, R.id.user_num_et, "field 'etUser'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'nextOnClick'");
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_text, "method 'otherOnClick'");
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordView target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.etPhone = null;

    // Each stored view drops its listener so it no longer refers back to the activity, and both
    // references are cleared.
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
  }
}
