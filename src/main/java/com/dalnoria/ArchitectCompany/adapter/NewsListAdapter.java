/*
 * Lists notification messages with title, creation time and content, and shows a marker view for
 * unread ones. Long presses on a row are forwarded to a listener the host supplies through
 * setItemLongClick.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.NewsListBean;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

/**消息通知  Adapter
 */
public class NewsListAdapter extends BaseRAdapter<NewsListBean.NewsListInfo> {
    /**
     * Null until setItemLongClick is called, after which it is attached to each row bound.
     */
    private RecyclerItem.OnItemLongClickView mLongClick;

    public NewsListAdapter(Context context, List<NewsListBean.NewsListInfo> data ){
        super(context, R.layout.item_news_list);

        addData(data);
    }

    @Override
    protected void onBind(BaseRHolder holder, NewsListBean.NewsListInfo item, int position) {
        ((TextView)holder.getView(R.id.title_text)).setText(item.getTitle());
        ((TextView)holder.getView(R.id.time_text)).setText(item.getCreatedate());
        ((TextView)holder.getView(R.id.message_text)).setText(item.getContent());
        // Only a read status exactly equal to preread shows the marker. INVISIBLE keeps the
        // marker's space, so the row layout does not shift. getReadstatus must not return null, or
        // equals throws.
        if (item.getReadstatus().equals("preread")){
            holder.getView(R.id.red_view).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.red_view).setVisibility(View.INVISIBLE);
        }

        // Rows bound before setItemLongClick is called get no long-press handler until they are
        // bound again.
        if(mLongClick!=null)
        holder.setOnItemLongClickListener(this.mLongClick);
    }
    public void setItemLongClick(RecyclerItem.OnItemLongClickView mLongClick) {
        this.mLongClick = mLongClick;
    }
}
