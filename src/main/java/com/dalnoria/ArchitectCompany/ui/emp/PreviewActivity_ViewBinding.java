/*
 * Binds PreviewActivity's seven summary TextViews and routes next_btn clicks to myOnClick through
 * a debouncing listener; unbind reverses each step.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnoria.ArchitectCompany.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  private View view2131230940;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both requires the id and casts to TextView, failing with the quoted
    // field description if either check fails.
    target.tvSpecie = Utils.findRequiredViewAsType(source, R.id.specie_text, "field 'tvSpecie'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.district_text, "field 'tvDistrict'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'tvDuration'", TextView.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.startday_text, "field 'tvStartday'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'tvNum'", TextView.class);
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.level_1_text, "field 'tvLevel1'", TextView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.level_2_text, "field 'tvLevel2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'myOnClick'");
    // Kept so unbind can remove the listener; the same id is looked up in EmpWorkerMajorView's
    // binding, but each binding searches only its own activity's views.
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    // A second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecie = null;
    target.tvDistrict = null;
    target.tvDuration = null;
    target.tvStartday = null;
    target.tvNum = null;
    target.tvLevel1 = null;
    target.tvLevel2 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
