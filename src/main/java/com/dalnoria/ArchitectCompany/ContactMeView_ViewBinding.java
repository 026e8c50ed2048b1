/*
 * Connects ContactMeView's article text view, message field and send_out_text click to the
 * activity, and clears them on unbind. Lookups use the window's decor view unless a source view is
 * given. Each lookup is required, so a missing id fails with the field or method named in the
 * message. The click reaches sendOnClick through a DebouncingOnClickListener that ignores rapid
 * repeats.
 */
package com.dalnoria.ArchitectCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactMeView_ViewBinding implements Unbinder {
  private ContactMeView target;

  private View view2131231028;

  @UiThread
  public ContactMeView_ViewBinding(ContactMeView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactMeView_ViewBinding(final ContactMeView target, View source) {
    this.target = target;

    View view;
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.context_view, "field 'tvContext'", TextView.class);
    target.etContect = Utils.findRequiredViewAsType(source, R.id.contect_edit, "field 'etContect'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_out_text, "method 'sendOnClick'");
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactMeView target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContext = null;
    target.etContect = null;

    // Removing the listener stops the view from holding the activity through the click callback.
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
  }
}
