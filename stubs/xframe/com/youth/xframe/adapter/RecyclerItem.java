// Stand-in for the XFrame library (com.youth.xframe): RecyclerItem listener types.
package com.youth.xframe.adapter;

import android.view.View;

public class RecyclerItem {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemChildViewClickListener {
        void onItemChildViewClick(View childView, int position);
    }

    public interface OnItemLongClickView {
        void onItemLongChilkView(View view, int position);
    }
}
