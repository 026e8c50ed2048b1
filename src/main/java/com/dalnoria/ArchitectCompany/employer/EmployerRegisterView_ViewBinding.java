/*
 * Connects EmployerRegisterView to its layout. The constructor finds each required view, stores it
 * in the activity's fields, and sends clicks on the checkbox image, the next button and the
 * statement text to rxOnClick through debouncing listeners. That method then tells them apart by
 * view id. The one-argument constructor uses the window's decor view as the root. unbind nulls the
 * fields, removes the three listeners and may run only once.
 */
package com.dalnoria.ArchitectCompany.employer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class EmployerRegisterView_ViewBinding implements Unbinder {
  private EmployerRegisterView target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131230797;

  private View view2131230940;

  private View view2131231061;

  @UiThread
  public EmployerRegisterView_ViewBinding(EmployerRegisterView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployerRegisterView_ViewBinding(final EmployerRegisterView target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a missing id fails during binding.
    view = Utils.findRequiredView(source, R.id.checkbox_img, "field 'checkboxImg' and method 'rxOnClick'");
    // castView checks that the found view really is an ImageView before it is assigned.
    target.checkboxImg = Utils.castView(view, R.id.checkbox_img, "field 'checkboxImg'", ImageView.class);
    view2131230797 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched,
    // which keeps a double tap on next from submitting twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rxOnClick(p0);
      }
    });
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'typeGroup'", RadioGroup.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'etAddress'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'etUserName'", EditText.class);
    target.etPasswork = Utils.findRequiredViewAsType(source, R.id.passwork_edit, "field 'etPasswork'", EditText.class);
    target.etPasswork2 = Utils.findRequiredViewAsType(source, R.id.passwork2_edit, "field 'etPasswork2'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'rxOnClick'");
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rxOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statementhint_text, "method 'rxOnClick'");
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rxOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployerRegisterView target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxImg = null;
    target.typeGroup = null;
    target.etAddress = null;
    target.etUserName = null;
    target.etPasswork = null;
    target.etPasswork2 = null;
    target.etPhone = null;

    // Removing each listener stops the views from keeping the activity reachable after unbind.
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
  }
}
