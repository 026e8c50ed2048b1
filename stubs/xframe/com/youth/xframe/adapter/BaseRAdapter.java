// Stand-in for the XFrame library (com.youth.xframe): BaseRAdapter.
package com.youth.xframe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One item layout over its own copy of the data; every change notifies.
 */
public abstract class BaseRAdapter<T> extends RecyclerView.Adapter<BaseRHolder> {
    private final Context context;
    private final int layoutId;
    private final List<T> items = new ArrayList<>();
    private RecyclerItem.OnItemClickListener itemClick;

    public BaseRAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    protected abstract void onBind(BaseRHolder holder, T item, int position);

    @Override
    public BaseRHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRHolder holder, int position) {
        holder.bindPosition = position;
        onBind(holder, items.get(position), position);
        if (itemClick != null) {
            holder.itemView.setOnClickListener(v -> itemClick.onItemClick(v, holder.position()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Context getContext() {
        return context;
    }

    public void addData(List<T> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data, boolean flag) {
        addData(data);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    public void updateItem(int position, T item) {
        items.set(position, item);
        notifyDataSetChanged();
    }

    public void updateItem(int position, List<T> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void updateItemData(int position, List<T> data) {
        updateItem(position, data);
    }

    public void updateItemDataSW(int position, List<T> data) {
        updateItem(position, data);
    }

    /**
     * Returns a copy of the remaining items.
     */
    public List<T> RemoveItem(T item) {
        items.remove(item);
        notifyDataSetChanged();
        return new ArrayList<>(items);
    }

    public void setRecyclerViewItemClick(RecyclerItem.OnItemClickListener l) {
        itemClick = l;
    }
}
