/*
 * Connects EmployerLoginView to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debouncing click listeners. The auto check
 * image and the forgot-password text go to textOnClick, and the login button goes to loginOnClick.
 * The one-argument constructor uses the window's decor view as the root. unbind clears the fields
 * and listeners and works once, since a second call throws IllegalStateException.
 */
package com.dalnoria.ArchitectCompany.employer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class EmployerLoginView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the guard against unbinding twice.
   */
  private EmployerLoginView target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131230771;

  private View view2131230901;

  private View view2131230854;

  @UiThread
  public EmployerLoginView_ViewBinding(EmployerLoginView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployerLoginView_ViewBinding(final EmployerLoginView target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id fails here instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.auto_check_img, "field 'autoImg' and method 'textOnClick'");
    target.autoImg = view;
    view2131230771 = view;
    // The debouncing listener ignores further clicks on bound views until the current one has been
    // dispatched, which limits double taps on login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textOnClick(p0);
      }
    });
    target.icImg = Utils.findRequiredViewAsType(source, R.id.ic_img, "field 'icImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.ic_name_text, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.editText, "field 'etName'", EditText.class);
    target.etPassWork = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'etPassWork'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'loginOnClick'");
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_text, "method 'textOnClick'");
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployerLoginView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoImg = null;
    target.icImg = null;
    target.tvName = null;
    target.etName = null;
    target.etPassWork = null;

    // Removing the listeners drops their references to the activity held by the views.
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
  }
}
