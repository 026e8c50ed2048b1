/*
 * Wires the four choice images of a UserTypeView to its myOnClick method and removes those
 * listeners again on unbind. Each image gets its own DebouncingOnClickListener, which passes on
 * the clicked view so myOnClick can tell the images apart by id. The views are kept in fields so
 * that unbind can reach them.
 */
package com.dalnoria.ArchitectCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserTypeView_ViewBinding implements Unbinder {
  private UserTypeView target;

  private View loginImgView;
  private View registerImgView;
  private View masLoginImgView;
  private View masRegisterImgView;

  @UiThread
  public UserTypeView_ViewBinding(UserTypeView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTypeView_ViewBinding(final UserTypeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root, and the quoted method name goes
    // into that error.
    view = Utils.findRequiredView(source, R.id.login_img, "method 'myOnClick'");
    loginImgView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so one tap opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_img, "method 'myOnClick'");
    registerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mas_login_img, "method 'myOnClick'");
    masLoginImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mas_register_img, "method 'myOnClick'");
    masRegisterImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myOnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once target is null, any repeat call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener keeps a reference to the activity through target, and removing the listeners
    // breaks that link.
    loginImgView.setOnClickListener(null);
    loginImgView = null;
    registerImgView.setOnClickListener(null);
    registerImgView = null;
    masLoginImgView.setOnClickListener(null);
    masLoginImgView = null;
    masRegisterImgView.setOnClickListener(null);
    masRegisterImgView = null;
  }
}
