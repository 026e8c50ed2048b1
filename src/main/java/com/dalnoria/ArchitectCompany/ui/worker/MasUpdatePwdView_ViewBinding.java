/*
 * Butter Knife binding for MasUpdatePwdView: it looks up the old, new and confirm password fields
 * and routes finish-button clicks to finishView, and unbind reverses this.
 */
package com.dalnoria.ArchitectCompany.ui.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class MasUpdatePwdView_ViewBinding implements Unbinder {
  private MasUpdatePwdView target;

  private View view2131230849;

  @UiThread
  public MasUpdatePwdView_ViewBinding(MasUpdatePwdView target) {
    // The decor view serves as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasUpdatePwdView_ViewBinding(final MasUpdatePwdView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the description names the field in that error.
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.user_num_et, "field 'etOldPwd'", EditText.class);
    target.etNewpwd = Utils.findRequiredViewAsType(source, R.id.user_pwd_et, "field 'etNewpwd'", EditText.class);
    target.etcpwd = Utils.findRequiredViewAsType(source, R.id.user_cpwd_et, "field 'etcpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'finishView'");
    // The button is stored so unbind can detach its listener later.
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasUpdatePwdView target = this.target;
    // A repeated unbind throws rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etNewpwd = null;
    target.etcpwd = null;

    view2131230849.setOnClickListener(null);
    view2131230849 = null;
  }
}
