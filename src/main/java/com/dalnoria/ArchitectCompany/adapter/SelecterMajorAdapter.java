/*
 * Lists trade and major pairs, each with a seniority cell that shows the stored value or a prompt.
 * When a listener is set, taps on that cell go to it.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterInfo;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

public class SelecterMajorAdapter extends BaseRAdapter<GetWorkerRegisterInfo> {

    private RecyclerItem.OnItemChildViewClickListener listener;

    /**
     * Used for the label and prompt strings in onBind.
     */
    private Context context;

    public SelecterMajorAdapter(Context context, List<GetWorkerRegisterInfo> data ){
        super(context, R.layout.item_selecter_major);
        addData(data);
        this.context=context;
    }

    public void setOnItemChildViewClickListener(RecyclerItem.OnItemChildViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(BaseRHolder holder, GetWorkerRegisterInfo item, int position) {
        ((TextView)holder.getView(R.id.worker_text)).setText(context.getString(R.string.typeForJob_)+item.getLevel_1()+"\t\t"+context.getString(R.string.major_)+item.getLevel_2());
        String seniority="";
        // Null and empty seniority both fall back to the pleaseChoose prompt, so the cell never
        // shows blank.
        if (item.getSeniority()!=null&&!item.getSeniority().equals("")){
            seniority=item.getSeniority();
        }else {
            seniority=context.getString(R.string.pleaseChoose);
        }
        ((TextView)holder.getView(R.id.seniority_text)).setText(seniority);

        // Only the seniority cell is wired, and only when a listener has been set.
        if(listener != null){
            holder.setOnClickListener(R.id.seniority_text, listener);
        }
    }


}
