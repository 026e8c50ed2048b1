/*
 * Binds IntroduceMyselfView to its layout in the ButterKnife style. The constructor finds each
 * required view in the source view and assigns it to the activity's fields. It routes debounced
 * clicks on the age text and the finish button to ageOnClick and finishOnClik. unbind reverses all
 * of this and drops every reference, and it may run only once per binding.
 */
package com.dalnoria.ArchitectCompany.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class IntroduceMyselfView_ViewBinding implements Unbinder {
  private IntroduceMyselfView target;

  private View ageTextView;

  private View finishBtnView;

  @UiThread
  public IntroduceMyselfView_ViewBinding(IntroduceMyselfView target) {
    // With no source given, the window's decor view is used as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroduceMyselfView_ViewBinding(final IntroduceMyselfView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // age_text is both a bound field and a click target, so a single lookup serves both roles.
    view = Utils.findRequiredView(source, R.id.age_text, "field 'tvAge' and method 'ageOnClick'");
    target.tvAge = Utils.castView(view, R.id.age_text, "field 'tvAge'", TextView.class);
    ageTextView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ageOnClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.edit_introduce, "field 'etRemark'", EditText.class);
    // The finish button has no field on the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'finishOnClik'");
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishOnClik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceMyselfView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAge = null;
    target.etRemark = null;

    // Listeners are removed and the view references cleared so this binding no longer holds the
    // activity's views.
    ageTextView.setOnClickListener(null);
    ageTextView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
