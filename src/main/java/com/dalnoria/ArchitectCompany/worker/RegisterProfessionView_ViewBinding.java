/*
 * Binds RegisterProfessionView's recyclerView field and sends debounced clicks on the next button
 * to nextOnClick. Both lookups throw if their id is missing. unbind may be called only once: it
 * clears the field and the listener, and any later call throws.
 */
package com.dalnoria.ArchitectCompany.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class RegisterProfessionView_ViewBinding implements Unbinder {
  private RegisterProfessionView target;

  /**
   * Keeps the next button so unbind can detach its listener.
   */
  private View view2131230940;

  @UiThread
  public RegisterProfessionView_ViewBinding(RegisterProfessionView target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterProfessionView_ViewBinding(final RegisterProfessionView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'nextOnClick'");
    view2131230940 = view;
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
    RegisterProfessionView target = this.target;
    // target is nulled just below, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
