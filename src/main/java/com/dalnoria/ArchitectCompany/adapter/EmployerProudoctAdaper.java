/*
 * Shows employer projects, each as an item_employer_proudoct row that holds a title and a nested
 * vertical list. For each row, onBind uses the status code to decide whether the left and centre
 * buttons show and builds the title from district and status. It then gives the row's inner
 * RecyclerView a new EmployerProudoctInfoAdaper over the item's own list. The host sets one
 * child-view listener, which all three buttons share.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.CompProjectListInfo;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

public class EmployerProudoctAdaper extends BaseRAdapter<CompProjectListInfo> {

    /**
     * Reassigned on every onBind to the current row's inner list, so it holds the most recently
     * bound row's view.
     */
    private RecyclerView recyclerView;

    private RecyclerItem.OnItemChildViewClickListener listener;
    private Context context;


    public EmployerProudoctAdaper(Context context, List<CompProjectListInfo> data ){
        super(context, R.layout.item_employer_proudoct);
        this.context=context;
        addData(data);
    }

    public void setOnItemChildViewClickListener(RecyclerItem.OnItemChildViewClickListener Listener){
        this.listener = Listener;
    }

    @Override
    protected void onBind(BaseRHolder holder, CompProjectListInfo item, int position) {
        // A status code equal to the completed or cancelled string hides the left and centre
        // buttons and leaves only the right one. getStatus_code must not return null, or equals
        // throws.
        if (item.getStatus_code().equals(context.getString(R.string.completed))||item.getStatus_code().equals(context.getString(R.string.cancelled))){
            // INVISIBLE rather than GONE keeps the buttons' space, so the right button stays where
            // it is.
            holder.getView(R.id.left_btn).setVisibility(View.INVISIBLE);
            holder.getView(R.id.centre_btn).setVisibility(View.INVISIBLE);
        }else {
            // Rows are recycled, so visibility is reset here; otherwise a row that last showed a
            // finished project would keep its buttons hidden.
            holder.getView(R.id.left_btn).setVisibility(View.VISIBLE);
            holder.getView(R.id.centre_btn).setVisibility(View.VISIBLE);
        }

        ((TextView)holder.getView(R.id.title_text)).setText(item.getDistrict()+"——"+item.getStatus());

        // A new layout manager and inner adapter are created on every bind, so the nested list
        // always reflects this item's getList.
        recyclerView=holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        EmployerProudoctInfoAdaper adaper = new EmployerProudoctInfoAdaper(context,item.getList());
        recyclerView.setAdapter(adaper);

        // The one listener receives clicks from all three buttons.
        holder.setOnClickListener(R.id.left_btn,listener);
        holder.setOnClickListener(R.id.centre_btn,listener);
        holder.setOnClickListener(R.id.right_btn,listener);
    }


}
