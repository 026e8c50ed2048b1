/*
 * Fills a row for each recruited worker with status text, name, phone and age, and a nested list
 * of their professions. The status code decides which of two action buttons show and with what
 * label. Clicks on both buttons go to the listener given by setOnItemChildViewClickListener.
 */
package com.dalnoria.ArchitectCompany.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.adapter.ApplyMasDetailAdapter;
import com.dalnoria.ArchitectCompany.bean.CompRecruitMasListBean;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

public class AlreadyRecruitWorkerAdapter extends BaseRAdapter<CompRecruitMasListBean.CompRecruitMasInfo> {
    private Context context;

    /**
     * The listener is read during onBind, so rows already bound get it only when they are bound
     * again.
     */
    public void setOnItemChildViewClickListener(RecyclerItem.OnItemChildViewClickListener listener) {
        this.listener = listener;
    }

    private RecyclerItem.OnItemChildViewClickListener listener;
    private RecyclerView recyclerView;
    private ApplyMasDetailAdapter adapter1;

    public AlreadyRecruitWorkerAdapter(Context context, List<CompRecruitMasListBean.CompRecruitMasInfo> data) {
        super(context, R.layout.item_already_recruit_worker);
        addData(data);
        this.context = context;
    }

    @Override
    protected void onBind(BaseRHolder holder, CompRecruitMasListBean.CompRecruitMasInfo info, int position) {
        ((TextView) holder.getView(R.id.status_text)).setText(info.getProstatus());
        // Each branch sets both buttons' visibility, because a recycled holder keeps the state of
        // its earlier row. Completed shows only the bottom button, labelled for rating. In
        // progress shows both buttons. Any other code hides both. A null status code throws here.
        if (info.getStatus_code().equals(context.getString(R.string.completed))) {
            holder.getView(R.id.btn_top).setVisibility(View.GONE);
            holder.getView(R.id.btn_bottom).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.btn_bottom)).setText(context.getString(R.string.rating));
        } else if (info.getStatus_code().equals(context.getString(R.string.progress))) {
            holder.getView(R.id.btn_top).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_bottom).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.btn_top)).setText(context.getString(R.string.rating_notFit));
            ((TextView) holder.getView(R.id.btn_bottom)).setText(context.getString(R.string.rating_finish));
        } else {
            holder.getView(R.id.btn_top).setVisibility(View.GONE);
            holder.getView(R.id.btn_bottom).setVisibility(View.GONE);
        }
        ((TextView) holder.getView(R.id.name_text)).setText(info.getNickname());
        ((TextView) holder.getView(R.id.phone_text)).setText(info.getPhone());
        ((TextView) holder.getView(R.id.textView8)).setText(info.getAge());
        // A new layout manager and ApplyMasDetailAdapter are set on every bind, built from this
        // worker's profession list.
        RecyclerView view = holder.getView(R.id.recyclerView);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(new ApplyMasDetailAdapter(context, info.getProfession()));
        if (listener != null) {
            holder.setOnClickListener(R.id.btn_top, listener);
            holder.setOnClickListener(R.id.btn_bottom, listener);
        }
    }
}
