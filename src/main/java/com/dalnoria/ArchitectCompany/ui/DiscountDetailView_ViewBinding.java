/*
 * Butter Knife binding for DiscountDetailView. The constructor looks up each of the five views by
 * id in the source view and writes it into the activity's fields, and unbind sets them back to
 * null. The one-argument constructor uses the window's decor view as the source.
 */
package com.dalnoria.ArchitectCompany.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class DiscountDetailView_ViewBinding implements Unbinder {
  private DiscountDetailView target;

  @UiThread
  public DiscountDetailView_ViewBinding(DiscountDetailView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountDetailView_ViewBinding(DiscountDetailView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.img = Utils.findRequiredViewAsType(source, R.id.ic_img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'tvPhone'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.about_text, "field 'tvAbout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvAbout = null;
  }
}
