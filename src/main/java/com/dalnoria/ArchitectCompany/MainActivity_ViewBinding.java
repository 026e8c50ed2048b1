/*
 * Connects MainActivity's annotated fields and click handler to views in its window for
 * ButterKnife. The constructor looks up the two title texts, gives each of the five tab layouts a
 * click listener that calls tabViewOnClick, and fills viewList with the same layouts in tab order.
 * unbind undoes all of this and may be called only once.
 */
package com.dalnoria.ArchitectCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    private MainActivity target;

    /**
     * The five tab layouts are kept so unbind can remove their click listeners.
     */
    private View mainLayoutView;
    private View productLayoutView;
    private View wordLayoutView;
    private View applyLayoutView;
    private View meLayoutView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // With no source view given, the decor view of the activity's window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tab_center_text, "field 'tvCenter'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tab_right_text, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_layout, "method 'tabViewOnClick'");
        mainLayoutView = view;
        // DebouncingOnClickListener drops repeated fast clicks; all five tabs forward to the same
        // tabViewOnClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_layout, "method 'tabViewOnClick'");
        productLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.word_layout, "method 'tabViewOnClick'");
        wordLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_layout, "method 'tabViewOnClick'");
        applyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_layout, "method 'tabViewOnClick'");
        meLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabViewOnClick(p0);
            }
        });
        // The order must match MainActivity's fragment indexes, because switchContent and
        // selectedlayout index this list with dex.
        target.viewList = Utils.listOf( 
          Utils.findRequiredView(source, R.id.main_layout, "field 'viewList'"), 
          Utils.findRequiredView(source, R.id.product_layout, "field 'viewList'"), 
          Utils.findRequiredView(source, R.id.word_layout, "field 'viewList'"), 
          Utils.findRequiredView(source, R.id.apply_layout, "field 'viewList'"), 
          Utils.findRequiredView(source, R.id.me_layout, "field 'viewList'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call throws, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvRight = null;
        target.viewList = null;

        // Listeners are removed so the views no longer reach the activity through them.
        mainLayoutView.setOnClickListener(null);
        mainLayoutView = null;
        productLayoutView.setOnClickListener(null);
        productLayoutView = null;
        wordLayoutView.setOnClickListener(null);
        wordLayoutView = null;
        applyLayoutView.setOnClickListener(null);
        applyLayoutView = null;
        meLayoutView.setOnClickListener(null);
        meLayoutView = null;
    }
}
