/*
 * Binds WorkerRegisterView's checkbox image and seven text fields. Debounced clicks on the
 * checkbox, the next button and the statement hint all go to rxOnClick, which branches on the view
 * id. Each lookup throws if its id is missing or the view has the wrong type. unbind releases
 * everything once, and a second call throws.
 */
package com.dalnoria.ArchitectCompany.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class WorkerRegisterView_ViewBinding implements Unbinder {
  private WorkerRegisterView target;

  /**
   * Each of these three fields keeps one clicked view so unbind can detach its listener.
   */
  private View view2131230797;

  private View view2131230940;

  private View view2131231061;

  @UiThread
  public WorkerRegisterView_ViewBinding(WorkerRegisterView target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerRegisterView_ViewBinding(final WorkerRegisterView target, View source) {
    this.target = target;

    View view;
    // The checkbox is found once as a plain View for the listener, then cast for the ImageView
    // field; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.checkbox_img, "field 'checkboxImg' and method 'rxOnClick'");
    target.checkboxImg = Utils.castView(view, R.id.checkbox_img, "field 'checkboxImg'", ImageView.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rxOnClick(p0);
      }
    });
    // Each of the seven EditText lookups is required, and its quoted description names the field
    // in the exception message.
    target.etAds = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'etAds'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.username_edit, "field 'etUserName'", EditText.class);
    target.etPassWork = Utils.findRequiredViewAsType(source, R.id.passwork_edit, "field 'etPassWork'", EditText.class);
    target.etPassWork2 = Utils.findRequiredViewAsType(source, R.id.passwork2_edit, "field 'etPassWork2'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phonenum_edit, "field 'etPhone'", EditText.class);
    target.etDaily_from = Utils.findRequiredViewAsType(source, R.id.dailywage_edit1, "field 'etDaily_from'", EditText.class);
    target.etDaily_to = Utils.findRequiredViewAsType(source, R.id.dailywage_edit2, "field 'etDaily_to'", EditText.class);
    // next_btn and statementhint_text get no field on the target, only a listener that also calls
    // rxOnClick.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'rxOnClick'");
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rxOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statementhint_text, "method 'rxOnClick'");
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rxOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerRegisterView target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxImg = null;
    target.etAds = null;
    target.etUserName = null;
    target.etPassWork = null;
    target.etPassWork2 = null;
    target.etPhone = null;
    target.etDaily_from = null;
    target.etDaily_to = null;

    // Each listener captures target, so detaching them keeps the views from calling into the
    // released activity.
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
  }
}
