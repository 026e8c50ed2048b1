/*
 * Binds UpdateEditProjectView's five input views and wires five click targets: both time fields to
 * onTimeView, minus and plus to onNum, and next_text to nextView, each through a debouncing
 * listener. Each clickable view is kept in a field so unbind can remove its listener after nulling
 * the activity's view fields.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class UpdateEditProjectView_ViewBinding implements Unbinder {
  private UpdateEditProjectView target;

  private View view2131231058;

  private View view2131230839;

  private View view2131230923;

  private View view2131230759;

  private View view2131230941;

  @UiThread
  public UpdateEditProjectView_ViewBinding(UpdateEditProjectView target) {
    // Searches from the window's decor view, so the activity's layout must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateEditProjectView_ViewBinding(final UpdateEditProjectView target, View source) {
    this.target = target;

    View view;
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'tvNum'", EditText.class);
    // The time views serve as both fields and click targets, so one lookup is cast to TextView
    // with castView and also given the listener.
    view = Utils.findRequiredView(source, R.id.startTime, "field 'tvStartTime' and method 'onTimeView'");
    target.tvStartTime = Utils.castView(view, R.id.startTime, "field 'tvStartTime'", TextView.class);
    view2131231058 = view;
    // DebouncingOnClickListener ignores further taps until the re-enable it posts to the main
    // thread has run, so a quick double tap calls onTimeView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'tvEndTime' and method 'onTimeView'");
    target.tvEndTime = Utils.castView(view, R.id.endTime, "field 'tvEndTime'", TextView.class);
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeView(p0);
      }
    });
    target.etMinMoney = Utils.findRequiredViewAsType(source, R.id.min_money, "field 'etMinMoney'", EditText.class);
    target.etMaxMoney = Utils.findRequiredViewAsType(source, R.id.max_money, "field 'etMaxMoney'", EditText.class);
    // Minus and plus share onNum, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.minus_btn, "method 'onNum'");
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onNum'");
    view2131230759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNum(p0);
      }
    });
    // next_text has no field in the activity; the binding alone keeps its view.
    view = Utils.findRequiredView(source, R.id.next_text, "method 'nextView'");
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateEditProjectView target = this.target;
    // A repeated unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etMinMoney = null;
    target.etMaxMoney = null;

    // Removing each listener breaks the reference to the activity that the anonymous listeners
    // hold through target.
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
  }
}
