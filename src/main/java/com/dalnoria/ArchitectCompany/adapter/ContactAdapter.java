/*
 * Lists contact entries in item_contact rows, showing nickname, phone and age. A child-view
 * listener, when the host has set one, is wired to each row's check button.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.CompMasApplyListBean;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

public class ContactAdapter extends BaseRAdapter<CompMasApplyListBean.Userlist> {

    /**
     * Null until setOnItemChildViewClickListener is called, and onBind wires the check button only
     * when this field is set.
     */
    private RecyclerItem.OnItemChildViewClickListener listener;

    public ContactAdapter(Context context, List<CompMasApplyListBean.Userlist> data ){
        super(context, R.layout.item_contact);
        addData(data);
    }

    /**
     * Only rows bound after this call get the listener, so set it before the list is displayed.
     */
    public void setOnItemChildViewClickListener(RecyclerItem.OnItemChildViewClickListener listener){
        this.listener = listener;
    }

    @Override
    protected void onBind(BaseRHolder holder, CompMasApplyListBean.Userlist item, int position) {
        ((TextView)holder.getView(R.id.name_text)).setText(item.getNickname());
        ((TextView)holder.getView(R.id.phone_text)).setText(item.getPhone());
        ((TextView)holder.getView(R.id.age_text)).setText(item.getAge());
        // A row bound while no listener is set gets no click handler on its check button until it
        // is bound again.
        if(listener != null)holder.setOnClickListener(R.id.check_btn,listener);
    }
}
