/*
 * Connects JobFragment's bound fields to views in the inflated layout and routes taps on
 * working_text to workingStatus. unbind() reverses every assignment and the listener, so the
 * fragment holds no views afterwards.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class JobFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null once unbound.
   */
  private JobFragment target;

  /**
   * Kept only so unbind() can remove the click listener from working_text.
   */
  private View view7f0801ad;

  @UiThread
  public JobFragment_ViewBinding(final JobFragment target, View source) {
    this.target = target;

    // A single lookup serves both the tvWorking field and the click handler, and it fails if the
    // layout lacks the id.
    View view = Utils.findRequiredView(source, R.id.working_text, "field 'tvWorking' and method 'workingStatus'");
    target.tvWorking = Utils.castView(view, R.id.working_text, "field 'tvWorking'", TextView.class);
    view7f0801ad = view;
    // The debounced listener ignores rapid repeated taps before forwarding the view to
    // workingStatus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workingStatus(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.Working_messge, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorking = null;
    target.tvTitle = null;
    target.tvMessage = null;

    view7f0801ad.setOnClickListener(null);
    view7f0801ad = null;
  }
}
