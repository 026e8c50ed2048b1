// Stand-in for the XFrame library (com.youth.xframe): BaseRHolder.
package com.youth.xframe.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseRHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    int bindPosition;

    public BaseRHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /**
     * A click on child viewId calls l with that child and the row's position.
     */
    public BaseRHolder setOnClickListener(int viewId, RecyclerItem.OnItemChildViewClickListener l) {
        getView(viewId).setOnClickListener(v -> {
            if (l != null) {
                l.onItemChildViewClick(v, position());
            }
        });
        return this;
    }

    public BaseRHolder setOnItemLongClickListener(RecyclerItem.OnItemLongClickView l) {
        itemView.setOnLongClickListener(v -> {
            l.onItemLongChilkView(v, position());
            return true;
        });
        return this;
    }

    int position() {
        int p = getAdapterPosition();
        return p == RecyclerView.NO_POSITION ? bindPosition : p;
    }
}
