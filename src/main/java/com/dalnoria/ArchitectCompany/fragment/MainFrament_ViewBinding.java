/*
 * Wires MainFrament to its inflated layout: twelve single fields, three click handlers and two
 * view lists, each found by id in the source view. worder_text and emp_text both call initonClick,
 * which tells them apart by id, and see_more_text calls seeMoreOnClick. unbind() nulls every field
 * and removes each listener, and it can run only once per binding.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class MainFrament_ViewBinding implements Unbinder {
  /**
   * The bound fragment, which unbind() sets to null to mark the binding as cleared.
   */
  private MainFrament target;

  /**
   * This field and the next two keep the clickable views so unbind() can remove their listeners.
   */
  private View view7f0801a9;

  private View view7f080074;

  private View view7f080132;

  @UiThread
  public MainFrament_ViewBinding(final MainFrament target, View source) {
    this.target = target;

    // Reused local that holds each clickable view before it is stored in its field.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.data_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // recyclerTab and viewNews are kept as plain View, so no cast is checked for them.
    target.recyclerTab = Utils.findRequiredView(source, R.id.recyclerView_tab_item, "field 'recyclerTab'");
    target.tvWorking = Utils.findRequiredViewAsType(source, R.id.working_state_text, "field 'tvWorking'", TextView.class);
    target.tvAnn = Utils.findRequiredViewAsType(source, R.id.ANN_text, "field 'tvAnn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'tvName'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.member_text, "field 'tvMember'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.average_score_text, "field 'tvAverage'", TextView.class);
    target.tvWorkNum = Utils.findRequiredViewAsType(source, R.id.word_num_text, "field 'tvWorkNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.total_income_text, "field 'tvTotal'", TextView.class);
    target.viewNews = Utils.findRequiredView(source, R.id.news_btn, "field 'viewNews'");
    target.userTobHint = Utils.findRequiredViewAsType(source, R.id.user_tob_text, "field 'userTobHint'", TextView.class);
    target.icImg = Utils.findRequiredViewAsType(source, R.id.ic_img, "field 'icImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.worder_text, "method 'initonClick'");
    view7f0801a9 = view;
    // Debounced listeners ignore rapid repeated taps and forward the tapped view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initonClick(p0);
      }
    });
    // Goes to the same initonClick as worder_text, which switches on the view id to choose the
    // ranking flag.
    view = Utils.findRequiredView(source, R.id.emp_text, "method 'initonClick'");
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_more_text, "method 'seeMoreOnClick'");
    view7f080132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreOnClick(p0);
      }
    });
    // Lists are built in the annotation's id order, which fixes the indices that initView and
    // onInit use: 0 to 2 for the titles and 0 to 3 for the messages.
    target.titleList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.centre1_title_, "field 'titleList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.centre2_title_, "field 'titleList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.right_title_, "field 'titleList'", TextView.class));
    // These four lookups return the views already stored in tvAverage, tvWorkNum, tvWorking and
    // tvTotal, so a write through either reference reaches the same view.
    target.messageList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.average_score_text, "field 'messageList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.word_num_text, "field 'messageList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.working_state_text, "field 'messageList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.total_income_text, "field 'messageList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFrament target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerTab = null;
    target.tvWorking = null;
    target.tvAnn = null;
    target.tvName = null;
    target.tvMember = null;
    target.tvAverage = null;
    target.tvWorkNum = null;
    target.tvTotal = null;
    target.viewNews = null;
    target.userTobHint = null;
    target.icImg = null;
    target.titleList = null;
    target.messageList = null;

    // Detaching the listeners stops the views from calling back into the fragment after it is
    // unbound.
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
    view7f080132.setOnClickListener(null);
    view7f080132 = null;
  }
}
