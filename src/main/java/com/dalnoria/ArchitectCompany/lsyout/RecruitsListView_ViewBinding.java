/*
 * A ButterKnife binder for RecruitsListView, created by ButterKnife.bind(this). It looks up the
 * wheel and the four tab views, fills the activity's wv and viewList fields, and sends clicks on
 * the finish button and the tabs to finishView and onText. Each clicked view is kept in a field so
 * that unbind can remove its listener and clear the references. All five views, plus the wheel,
 * are required; a missing id throws at bind time.
 */
package com.dalnoria.ArchitectCompany.lsyout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.lsyout.wheelview.WheelView;

public class RecruitsListView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RecruitsListView target;

  private View view2131230849;

  private View view2131231074;

  private View view2131231075;

  private View view2131231076;

  private View view2131231077;

  @UiThread
  public RecruitsListView_ViewBinding(RecruitsListView target) {
    // Uses the window's decor view as the root, so binding must come after setContentView, as
    // RecruitsListView.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitsListView_ViewBinding(final RecruitsListView target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted description in the message, if the view is
    // missing or has the wrong type.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wheel_view_wv, "field 'wv'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'finishView'");
    view2131230849 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot run finishView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "method 'onText'");
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "method 'onText'");
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "method 'onText'");
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "method 'onText'");
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onText(p0);
      }
    });
    // The list order text1 to text4 fixes the indexes 0 to 3 that setSelecter and dex rely on.
    target.viewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'viewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text2, "field 'viewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text3, "field 'viewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text4, "field 'viewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitsListView target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.viewList = null;

    // Removing the listeners drops the anonymous classes that refer to the activity, so the views
    // no longer keep it reachable.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
  }
}
