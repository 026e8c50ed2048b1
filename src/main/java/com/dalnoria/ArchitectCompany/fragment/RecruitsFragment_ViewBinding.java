/*
 * Finds the views a RecruitsFragment uses in an inflated layout, stores them in the fragment's
 * fields and sends their clicks to the fragment's handler methods; unbind undoes both. The
 * constructor must run on the UI thread, and before any of those fragment fields are read. Each
 * view that gets a click listener is also kept in one of this class's View fields, only so that
 * unbind can remove that listener later.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class RecruitsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose handlers are called; unbind sets it to null.
   */
  private RecruitsFragment target;

  /**
   * Each View field here holds a view that was given a click listener, only so unbind can detach
   * it; the fields play no part in the clicks themselves.
   */
  private View view2131230990;

  private View view2131231093;

  private View view2131231095;

  private View view2131230818;

  private View view2131230817;

  private View view2131230819;

  private View view2131230940;

  @UiThread
  public RecruitsFragment_ViewBinding(final RecruitsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description text goes into
    // that error; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.region_text, "field 'tvRegion' and method 'onRegion'");
    target.tvRegion = Utils.castView(view, R.id.region_text, "field 'tvRegion'", TextView.class);
    view2131230990 = view;
    // The debouncing listener drops a click that arrives before an earlier click's re-enable step
    // has run, using a flag shared by every such listener, and calls doClick for the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegion(p0);
      }
    });
    target.speciesRecycler = Utils.findRequiredViewAsType(source, R.id.species_recycler, "field 'speciesRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.time_end_text, "field 'tvEnd' and method 'onTime'");
    target.tvEnd = Utils.castView(view, R.id.time_end_text, "field 'tvEnd'", TextView.class);
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTime(p0);
      }
    });
    // tvEnd and tvStart both go to onTime, so that handler has to tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.time_start_text, "field 'tvStart' and method 'onTime'");
    target.tvStart = Utils.castView(view, R.id.time_start_text, "field 'tvStart'", TextView.class);
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTime(p0);
      }
    });
    // The three date texts get only a click handler here and no single field; they reach the
    // fragment as a group through dateList below.
    view = Utils.findRequiredView(source, R.id.date_left_text, "method 'onChilkDate'");
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChilkDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_centre_text, "method 'onChilkDate'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChilkDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_right_text, "method 'onChilkDate'");
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChilkDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onNext'");
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
    // The same three date views found above are looked up again and placed in dateList in left,
    // centre, right order.
    target.dateList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.date_left_text, "field 'dateList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.date_centre_text, "field 'dateList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.date_right_text, "field 'dateList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitsFragment target = this.target;
    // A second unbind call throws here, because the first call set target to null; the local copy
    // is what lets the fragment's fields still be cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegion = null;
    target.speciesRecycler = null;
    target.tvEnd = null;
    target.tvStart = null;
    target.dateList = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener holds the fragment and would keep calling its handlers.
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
