/*
 * Butter Knife binding for MasUpdateFressFinshView: it looks up the recycler view and routes
 * finish-button clicks to finishView, and unbind drops those references.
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

public class MasUpdateFressFinshView_ViewBinding implements Unbinder {
  private MasUpdateFressFinshView target;

  private View view2131230849;

  @UiThread
  public MasUpdateFressFinshView_ViewBinding(MasUpdateFressFinshView target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasUpdateFressFinshView_ViewBinding(final MasUpdateFressFinshView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'finishView'");
    view2131230849 = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another one.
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
    MasUpdateFressFinshView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The stored button is kept only so its listener can be removed here.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
  }
}
