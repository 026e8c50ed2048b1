/*
 * Assigns NewsDetailsView's three text fields from its window views for ButterKnife, and clears
 * them again in unbind.
 */
package com.dalnoria.ArchitectCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsDetailsView_ViewBinding implements Unbinder {
    private NewsDetailsView target;

    @UiThread
    public NewsDetailsView_ViewBinding(NewsDetailsView target) {
        // The activity's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsDetailsView_ViewBinding(NewsDetailsView target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'tvMessage'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailsView target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.tvTime = null;
    }
}
