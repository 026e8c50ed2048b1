/*
 * Wraps another RecyclerView adapter and adds one footer row after its items that shows the
 * load-more state. Item rows are created and bound by the wrapped adapter at the same positions,
 * while the footer is drawn from loadState, which callers change through setLoadState.
 */
package com.dalnoria.ArchitectCompany.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.youth.xframe.adapter.RecyclerItem;

public class BaseSLRAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;//正常
    private final int TYPE_FOOTER = 2;//加载更多
    private int loadState = 2;//默认2 1正在加载 2加载完毕 3加载到底
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;


    private RecyclerView.Adapter adapter;


    public BaseSLRAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position: with 5 wrapped items getItemCount is 6 and
        // position 5 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            // The wrapped adapter's own getItemViewType is never asked, so its onCreateViewHolder
            // always receives type 1.
            return TYPE_ITEM;
        }
    }


    private RecyclerItem.OnItemChildViewClickListener listener;

    public void setListener(RecyclerItem.OnItemChildViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        } else {
            return adapter.onCreateViewHolder(parent, viewType);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // LOADING shows the loading area, LOADING_COMPLETE shows the load text and keeps the
            // loading area's space with INVISIBLE, LOADING_END shows only the end area.
            switch (loadState) {
                case LOADING:
                    footViewHolder.llLoading.setVisibility(View.VISIBLE);
                    footViewHolder.llEnd.setVisibility(View.GONE);
                    footViewHolder.tvLoad.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE:
                    footViewHolder.llLoading.setVisibility(View.INVISIBLE);
                    footViewHolder.llEnd.setVisibility(View.GONE);
                    footViewHolder.tvLoad.setVisibility(View.VISIBLE);
                    break;
                case LOADING_END:
                    footViewHolder.llLoading.setVisibility(View.GONE);
                    footViewHolder.llEnd.setVisibility(View.VISIBLE);
                    footViewHolder.tvLoad.setVisibility(View.GONE);
                    break;
            }

            // The listener is called on each footer bind, not on a click, and is handed the load
            // text view and the footer position.
            if (listener != null) {
                listener.onItemChildViewClick(footViewHolder.tvLoad, position);
            }
        } else {
            // Positions pass through unchanged because the footer comes after every wrapped item.
            adapter.onBindViewHolder(holder, position);
        }


    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid the footer takes the full span so it sits on its own row; other rows take one
        // span.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setLoadState(int state) {
        // Once LOADING_END is set, later states are ignored; nothing here resets it. Only the
        // field changes, so the footer redraws after the caller notifies the adapter.
        if (loadState != LOADING_END) {
            this.loadState = state;
        }
    }

    /**
     * 刷新footView
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llLoading, llEnd;
        TextView tvLoad;

        FootViewHolder(View itemView) {
            super(itemView);
            llLoading = itemView.findViewById(R.id.ll_loading);
            tvLoad = itemView.findViewById(R.id.tv_load);
            llEnd = itemView.findViewById(R.id.ll_end);
        }
    }
}
