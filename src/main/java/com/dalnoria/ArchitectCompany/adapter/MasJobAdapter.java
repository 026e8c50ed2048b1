/*
 * Lists jobs in item_mas_prouduct rows, showing labelled area, profession, type, employer and
 * start day, a phone number and a score cell. When the score status equals
 * UserUtil.SCORE_STATUS_NO, the cell shows the rating string and forwards taps to the host's
 * listener. Otherwise it shows the rated string and has its click handler cleared.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.MasJobInfo;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

public class MasJobAdapter extends BaseRAdapter<MasJobInfo> {

    /**
     * Receives taps on the score cell of jobs not yet rated.
     */
    private RecyclerItem.OnItemChildViewClickListener listener;

    public void setOnItemChildViewClickListener(RecyclerItem.OnItemChildViewClickListener listener){
        this.listener = listener;
    }

    /**
     * Used to look up label and score strings in onBind.
     */
    private Context context;

    public MasJobAdapter(Context context, List<MasJobInfo> data ){
        super(context, R.layout.item_mas_prouduct);
        addData(data);
        this.context=context;
    }

    @Override
    protected void onBind(BaseRHolder holder, MasJobInfo item, int position) {
        ((TextView)holder.getView(R.id.status_text)).setText(item.getStatus());
        ((TextView)holder.getView(R.id.title_text)).setText(context.getString(R.string.area_)+item.getArea());
        ((TextView)holder.getView(R.id.category_text)).setText(context.getString(R.string.typeForJob_)+item.getProfession());
        ((TextView)holder.getView(R.id.competence_text)).setText(context.getString(R.string.major_)+item.getType());
        ((TextView)holder.getView(R.id.employer_text)).setText(context.getString(R.string.employer_)+item.getCompany());
        ((TextView)holder.getView(R.id.start_time_text)).setText(context.getString(R.string.startTime_)+item.getStartday());
        ((TextView)holder.getView(R.id.phone_text)).setText(item.getPhone());

        TextView scoreText=holder.getView(R.id.score_text);

        // Only jobs with the not-scored status get a click handler. getScore_status must not
        // return null, or equals throws.
        if (item.getScore_status().equals(UserUtil.SCORE_STATUS_NO)){
            scoreText.setText(context.getString(R.string.rating));
            holder.setOnClickListener(R.id.score_text,listener);
        }else{
            scoreText.setText(context.getString(R.string.rated));
            // Rows are recycled, so the handler is cleared here; otherwise a view that last held
            // an unrated job would still respond to taps.
            scoreText.setOnClickListener(null);
        }
    }
}
