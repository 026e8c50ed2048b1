/*
 * Connects EditWorkloadView's annotated fields and click handlers to the views of its layout, and
 * undoes those links in unbind. The constructor looks up each view by id under a root view and
 * assigns the matching field on the target. For clickable views it also installs a debouncing
 * listener that forwards to onTimeView, onNum or nextView. The clickable views are kept in fields
 * only so that unbind can detach their listeners. unbind then clears every target field and may
 * run only once.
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

public class EditWorkloadView_ViewBinding implements Unbinder {
  private EditWorkloadView target;

  private View view2131231058;

  private View view2131230839;

  private View view2131230923;

  private View view2131230759;

  private View view2131230941;

  @UiThread
  public EditWorkloadView_ViewBinding(EditWorkloadView target) {
    // Without an explicit root, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWorkloadView_ViewBinding(final EditWorkloadView target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once, quoting the given field description, if the layout lacks the
    // id or the view has another type.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'tvNum'", TextView.class);
    // The start-time view is both a bound field and a click source. It is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.startTime, "field 'tvStartTime' and method 'onTimeView'");
    target.tvStartTime = Utils.castView(view, R.id.startTime, "field 'tvStartTime'", TextView.class);
    view2131231058 = view;
    // The debouncing listener drops a further click that arrives before it is re-enabled on the
    // main thread, so a quick double tap does not open the picker twice.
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
    // The minus and add buttons have no field. Both route to onNum, which branches on the clicked
    // id.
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
    EditWorkloadView target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etMinMoney = null;
    target.etMaxMoney = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous listeners.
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
