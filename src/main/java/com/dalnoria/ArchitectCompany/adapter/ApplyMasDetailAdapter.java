/*
 * Shows each profession entry as one line in an item_apply_mas_profession row.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.ProfessionInfo;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;

import java.util.List;

public class ApplyMasDetailAdapter extends BaseRAdapter<ProfessionInfo> {

    public ApplyMasDetailAdapter(Context context, List<ProfessionInfo> data ){
        super(context, R.layout.item_apply_mas_profession);
        addData(data);
    }

    /**
     * Joins level one and level two with no separator, then adds a tab, a fixed label and the
     * seniority. Java string concatenation writes any null getter result as the text null.
     */
    @Override
    protected void onBind(BaseRHolder holder, ProfessionInfo item, int position) {
        ((TextView)holder.getView(R.id.profession_text)).setText(item.getLevel_1()+item.getLevel_2()+"\t年資"+item.getSeniority());
    }
}
