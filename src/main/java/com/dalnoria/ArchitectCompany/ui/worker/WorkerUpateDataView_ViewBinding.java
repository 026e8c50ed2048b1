/*
 * Connects the five EditText fields and the ok_confirm button of WorkerUpateDataView to views
 * found under a root view, sending clicks to confirm. unbind undoes every assignment, and it may
 * run only once per binding.
 */
package com.dalnoria.ArchitectCompany.ui.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class WorkerUpateDataView_ViewBinding implements Unbinder {
  private WorkerUpateDataView target;

  private View okConfirmView;

  @UiThread
  public WorkerUpateDataView_ViewBinding(WorkerUpateDataView target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerUpateDataView_ViewBinding(final WorkerUpateDataView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.user_phone_edit, "field 'etPhone'", EditText.class);
    target.etDailyForm = Utils.findRequiredViewAsType(source, R.id.daily_from_edit, "field 'etDailyForm'", EditText.class);
    target.etDailyTo = Utils.findRequiredViewAsType(source, R.id.daily_to_edit, "field 'etDailyTo'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_confirm, "method 'confirm'");
    okConfirmView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerUpateDataView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etDailyForm = null;
    target.etDailyTo = null;
    target.etRemark = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    okConfirmView.setOnClickListener(null);
    okConfirmView = null;
  }
}
