/*
 * Connects a MasJobDetailView to its layout. The constructor looks up ten required views by id and
 * stores them in the target's fields. It also puts debounced click listeners on the cancel and
 * confirm views, and both call the target's onClickText. The constructor must run on the UI thread
 * after the layout is in place, because each lookup throws if its id is absent or the view has the
 * wrong type. unbind undoes this work once: it nulls the target's fields and detaches both
 * listeners, so the views stop calling into the target.
 */
package com.dalnoria.ArchitectCompany.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class MasJobDetailView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  private MasJobDetailView target;

  /**
   * Keeps the cancel_text view so unbind can remove its listener later.
   */
  private View view2131230784;

  /**
   * Keeps the confirm_text view for the same reason.
   */
  private View view2131230803;

  @UiThread
  public MasJobDetailView_ViewBinding(MasJobDetailView target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasJobDetailView_ViewBinding(final MasJobDetailView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // a TextView, and the quoted description names the field in that message.
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.profession_text, "field 'tvProfession'", TextView.class);
    target.tvSpecie = Utils.findRequiredViewAsType(source, R.id.specie_text, "field 'tvSpecie'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'tvArea'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.job_data_text, "field 'tvData'", TextView.class);
    target.tvAboutData = Utils.findRequiredViewAsType(source, R.id.about_date_text, "field 'tvAboutData'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.job_time_text, "field 'tvTime'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.salary_text, "field 'tvSalary'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'tvRemark'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tvTip'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_text, "method 'onClickText'");
    view2131230784 = view;
    // onClickText receives the clicked view, so it can branch on the id to tell cancel from
    // confirm. After a click, the debouncing listener ignores further clicks until a re-enable
    // step posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_text, "method 'onClickText'");
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickText(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasJobDetailView target = this.target;
    // target is nulled on the first call, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfession = null;
    target.tvSpecie = null;
    target.tvArea = null;
    target.tvData = null;
    target.tvAboutData = null;
    target.tvTime = null;
    target.tvSalary = null;
    target.tvRemark = null;
    target.tvTip = null;
    target.bottomLayout = null;

    // The anonymous listeners capture target, so removing them drops the views' hold on the
    // released activity.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
  }
}
