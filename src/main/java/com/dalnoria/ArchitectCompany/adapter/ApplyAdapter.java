/*
 * Binds application records into item_apply rows, one row per record, as the base adapter calls
 * onBind for each position. Each row shows the status, then the area with the species in brackets,
 * then profession, type and company, each prefixed by a label string looked up through the kept
 * Context.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.MasApplyListInfo;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;

import java.util.List;

/**进场申请Adapter
 */
public class ApplyAdapter extends BaseRAdapter<MasApplyListInfo> {
    /**
     * Used only for getString lookups of the label prefixes in onBind.
     */
    private Context context;
    public ApplyAdapter(Context context, List<MasApplyListInfo> data ){
        super(context, R.layout.item_apply);
        addData(data);
        this.context=context;
    }

    /**
     * Example: area North and species A give the area label followed by North(A).
     */
    @Override
    protected void onBind(BaseRHolder holder, MasApplyListInfo item, int position) {
        ((TextView)holder.getView(R.id.status_text)).setText(item.getStatus());
        ((TextView)holder.getView(R.id.title_text)).setText(context.getString(R.string.area_)+item.getArea()+"("+item.getSpecie()+")");
        ((TextView)holder.getView(R.id.category_text)).setText(context.getString(R.string.typeForJob_)+item.getProfession());
        ((TextView)holder.getView(R.id.competence_text)).setText(context.getString(R.string.major_)+item.getType());
        ((TextView)holder.getView(R.id.employer_text)).setText(context.getString(R.string.employer_)+item.getCompany());
    }
}
