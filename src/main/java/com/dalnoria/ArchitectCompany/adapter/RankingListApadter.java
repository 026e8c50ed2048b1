/*
 * Shows a ranked list in item_rnking_list rows and starts with an empty list. Each row shows its
 * 1-based rank, the name with its number in brackets, and the average score.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.MasListInfo;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;

import java.util.ArrayList;

public class RankingListApadter extends BaseRAdapter<MasListInfo> {
    /**
     * A Boolean wrapper, so passing null makes onBind throw when it unboxes the value.
     */
    private Boolean isMas;
    public RankingListApadter(Context context, Boolean isMas ){
        super(context, R.layout.item_rnking_list);
        addData(new ArrayList<MasListInfo>());
        this.isMas=isMas;
    }

    @Override
    protected void onBind(BaseRHolder holder, MasListInfo item, int position) {
        ((TextView)holder.getView(R.id.num_text)).setText(String.valueOf(position+1));
        if (!isMas){
            ((TextView)holder.getView(R.id.title_center)).setText(item.getName()+"("+item.getMasno()+")");
        }else {
            ((TextView)holder.getView(R.id.title_center)).setText(item.getName()+"("+item.getMasno()+")");
        }
        ((TextView)holder.getView(R.id.score_text)).setText(item.getAvg());
    }
}
