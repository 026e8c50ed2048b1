/*
 * Fills NewsListView's list, refresh layout and empty text fields from its window views for
 * ButterKnife, and clears them in unbind.
 */
package com.dalnoria.ArchitectCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListView_ViewBinding implements Unbinder {
    private NewsListView target;

    @UiThread
    public NewsListView_ViewBinding(NewsListView target) {
        // Searches the activity's decor view for the three ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsListView_ViewBinding(NewsListView target, View source) {
        this.target = target;

        // A missing id or a view of another type throws, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvNOData = Utils.findRequiredViewAsType(source, R.id.on_data_text, "field 'tvNOData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsListView target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity with no reference to these views after unbinding.
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tvNOData = null;
    }
}
