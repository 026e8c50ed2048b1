/*
 * Binds WorkerLoginView's auto-login image and its two text fields, and routes debounced clicks.
 * Clicks on the auto-login image and the forgotten-password text go to textOnClick, and clicks on
 * the login button go to loginOnClick. Construction throws if any required id is missing or either
 * input is not an EditText. unbind clears the three fields and detaches all three listeners, and
 * throws if it is called again.
 */
package com.dalnoria.ArchitectCompany.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class WorkerLoginView_ViewBinding implements Unbinder {
  private WorkerLoginView target;

  /**
   * Each of these three fields keeps one clicked view so unbind can remove its listener.
   */
  private View view2131230771;

  private View view2131230901;

  private View view2131230854;

  @UiThread
  public WorkerLoginView_ViewBinding(WorkerLoginView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerLoginView_ViewBinding(final WorkerLoginView target, View source) {
    this.target = target;

    View view;
    // autoImg is declared as a plain View, so this lookup needs no type check. The same view is
    // both stored on the target and given a listener.
    view = Utils.findRequiredView(source, R.id.auto_check_img, "field 'autoImg' and method 'textOnClick'");
    target.autoImg = view;
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textOnClick(p0);
      }
    });
    // These lookups throw if the id is missing or the view is not an EditText.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.editText, "field 'etUser'", EditText.class);
    target.etPasswork = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'etPasswork'", EditText.class);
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
    // This listener and the one on the auto-login image call the same handler, which tells them
    // apart by view id.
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
    WorkerLoginView target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoImg = null;
    target.etUser = null;
    target.etPasswork = null;

    // The listeners capture target, so they are detached here to stop the views from reaching the
    // released activity.
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
  }
}
