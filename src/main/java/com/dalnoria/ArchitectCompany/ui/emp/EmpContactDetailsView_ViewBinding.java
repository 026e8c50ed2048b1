/*
 * Links EmpContactDetailsView's fields and status buttons to the views of its layout. Five display
 * views are looked up and assigned. The top and bottom buttons are assigned to fields and also
 * given debouncing listeners that call updateStatus, which tells them apart by id. unbind nulls
 * every field, detaches both listeners, and throws if run a second time.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class EmpContactDetailsView_ViewBinding implements Unbinder {
  private EmpContactDetailsView target;

  private View view2131230779;

  private View view2131230778;

  @UiThread
  public EmpContactDetailsView_ViewBinding(EmpContactDetailsView target) {
    // Without an explicit root, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmpContactDetailsView_ViewBinding(final EmpContactDetailsView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, quoting the given description, if the id is missing or the view
    // is not the expected type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'tvPhone'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.age_text, "field 'tvAge'", TextView.class);
    // The button view is found once and used for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'topBtn' and method 'updateStatus'");
    target.topBtn = Utils.castView(view, R.id.btn_top, "field 'topBtn'", TextView.class);
    view2131230779 = view;
    // Debouncing keeps a quick double tap from sending two status updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'bottomBtn' and method 'updateStatus'");
    target.bottomBtn = Utils.castView(view, R.id.btn_bottom, "field 'bottomBtn'", TextView.class);
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateStatus(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpContactDetailsView target = this.target;
    // Only one unbind is allowed, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAge = null;
    target.topBtn = null;
    target.bottomBtn = null;

    // Detaching the listeners releases the references to the activity held by the anonymous
    // listeners.
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
  }
}
