/*
 * Connects MeFragment to its layout: the constructor looks up four views for MeFragment's fields
 * and gives each of eleven clickable views a listener that calls layoutOnClick, workerOnClick or
 * loginOut on the fragment. Each clickable view is also kept in a field so unbind can remove its
 * listener. unbind clears the fragment's fields and the listeners, and may run only once per
 * binding.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to spot a second call.
   */
  private MeFragment target;

  /**
   * Kept only so unbind can detach the listener set in the constructor.
   */
  private View shopLayoutView;
  private View vipLayoutView;
  private View kaLayoutView;
  private View helpLayoutView;
  private View statemntLayoutView;
  private View liaisonLayoutView;
  private View aboutLayoutView;
  private View passworkTitleLayoutView;
  private View messageTitleLayoutView;
  private View majorTitleLayoutView;
  private View signOutBtnView;

  /**
   * Runs from ButterKnife.bind(this, mViewRoot) in MeFragment.initData, with source being the
   * fragment's root view.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is absent, and the AsType form
    // also casts to the given class; the quoted text names the field or method in that error.
    target.ic_img = Utils.findRequiredViewAsType(source, R.id.ic_img, "field 'ic_img'", ImageView.class);
    target.messageView = Utils.findRequiredView(source, R.id.message_worker_layout, "field 'messageView'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'tvName'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.member_text, "field 'tvMember'", TextView.class);
    // One local is reused for each clickable view in turn, and each one is stored in its own field
    // right after lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.shop_layout, "method 'layoutOnClick'");
    shopLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens a screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_layout, "method 'layoutOnClick'");
    vipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ka_layout, "method 'layoutOnClick'");
    kaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_layout, "method 'layoutOnClick'");
    helpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statemnt_layout, "method 'layoutOnClick'");
    statemntLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liaison_layout, "method 'layoutOnClick'");
    liaisonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'layoutOnClick'");
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutOnClick(p0);
      }
    });
    // The three worker-section views go to workerOnClick rather than layoutOnClick, matching that
    // method's switch.
    view = Utils.findRequiredView(source, R.id.passwork_title_layout, "method 'workerOnClick'");
    passworkTitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workerOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_title_layout, "method 'workerOnClick'");
    messageTitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workerOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_title_layout, "method 'workerOnClick'");
    majorTitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workerOnClick(p0);
      }
    });
    // The sign-out button calls loginOut, which also finishes the activity.
    view = Utils.findRequiredView(source, R.id.signOut_btn, "method 'loginOut'");
    signOutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOut(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment holding views after unbind.
    target.ic_img = null;
    target.messageView = null;
    target.tvName = null;
    target.tvMember = null;

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    shopLayoutView.setOnClickListener(null);
    shopLayoutView = null;
    vipLayoutView.setOnClickListener(null);
    vipLayoutView = null;
    kaLayoutView.setOnClickListener(null);
    kaLayoutView = null;
    helpLayoutView.setOnClickListener(null);
    helpLayoutView = null;
    statemntLayoutView.setOnClickListener(null);
    statemntLayoutView = null;
    liaisonLayoutView.setOnClickListener(null);
    liaisonLayoutView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    passworkTitleLayoutView.setOnClickListener(null);
    passworkTitleLayoutView = null;
    messageTitleLayoutView.setOnClickListener(null);
    messageTitleLayoutView = null;
    majorTitleLayoutView.setOnClickListener(null);
    majorTitleLayoutView = null;
    signOutBtnView.setOnClickListener(null);
    signOutBtnView = null;
  }
}
