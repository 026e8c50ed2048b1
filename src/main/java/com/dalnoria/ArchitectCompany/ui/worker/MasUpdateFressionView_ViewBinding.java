/*
 * Butter Knife binding for MasUpdateFressionView: it looks up the recycler view and sends
 * next-button clicks to nextOnClick, and unbind clears both.
 */
package com.dalnoria.ArchitectCompany.ui.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class MasUpdateFressionView_ViewBinding implements Unbinder {
  private MasUpdateFressionView target;

  private View view2131230940;

  @UiThread
  public MasUpdateFressionView_ViewBinding(MasUpdateFressionView target) {
    // With no root given, the window's decor view is searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasUpdateFressionView_ViewBinding(final MasUpdateFressionView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'nextOnClick'");
    view2131230940 = view;
    // The debouncing listener ignores a click that follows another too closely, so one tap does
    // not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasUpdateFressionView target = this.target;
    // Calling unbind a second time throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener stops a late click from reaching the released activity.
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
