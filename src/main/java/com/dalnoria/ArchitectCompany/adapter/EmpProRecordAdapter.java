/*
 * Renders job-requirement records as item_emp_pro_record rows. Each row shows an icon from a
 * drawable id carried by the record, the level-one text, and the major and hire count with label
 * prefixes. The host supplies a listener through setListener, and onBind reads that listener each
 * time a row is bound.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.CompProjobBean;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

/**雇主Adapter
 */

public class EmpProRecordAdapter extends BaseRAdapter<CompProjobBean.ProjobInfo> {

    /**
     * When this is null, no click handler is attached to check_text.
     */
    private RecyclerItem.OnItemChildViewClickListener listener;

    /**
     * Kept only to fetch label strings in onBind.
     */
    private Context context;

    public EmpProRecordAdapter(Context context, List<CompProjobBean.ProjobInfo> data ){
        super(context, R.layout.item_emp_pro_record);
        addData(data);
        this.context=context;
    }

    public void setListener(RecyclerItem.OnItemChildViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * getImgeId must return a valid drawable resource id, because it goes straight to
     * setImageResource.
     */
    @Override
    protected void onBind(BaseRHolder holder, CompProjobBean.ProjobInfo item, int position) {
        ((ImageView)holder.getView(R.id.ic_img)).setImageResource(item.getImgeId());
        ((TextView)holder.getView(R.id.level_1_text)).setText(item.getLevel_1());
        ((TextView)holder.getView(R.id.level_2_text)).setText(context.getString(R.string.major_)+item.getLevel_2());
        ((TextView)holder.getView(R.id.num_text)).setText(context.getString(R.string.hireNumber_)+item.getTotalperson());

        if (listener!=null){
            holder.setOnClickListener(R.id.check_text,listener);
        }
    }
}
