package com.dalnoria.ArchitectCompany.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A simple implementation of {@link RecyclerView.OnScrollListener} for RecyclerView which makes
 * it capable to detect the latest item and call {@link EndlessRecyclerOnScrollListener#onLoadMore()}
 * when reaches the end.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Requires a LinearLayoutManager or subclass; any other manager throws ClassCastException
        // here.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滑动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 获取最后一个完全显示的ItemPosition
            int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
            // With 10 items, loading triggers when the last fully visible position is 9.
            int totalItemCount = manager.getItemCount();

            // 判断是否滑动到了最后一个item，并且是向上滑动
            if (lastVisibleItem == (totalItemCount - 1) && isSlidingUpward) {
                // 加载更多
                onLoadMore();
            }
        }
    }

    /**
     * Keeps only the last scroll delta. If the list never scrolls toward its end, onLoadMore never
     * fires.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // dy>0 表示向上滑动
        isSlidingUpward = dy > 0;
    }


    public abstract void onLoadMore();
}
