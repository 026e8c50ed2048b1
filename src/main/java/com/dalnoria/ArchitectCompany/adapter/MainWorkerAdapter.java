/*
 * Shows job listings in item_main_recycler rows, with area, profession, type, salary, species and
 * status text. Each row also has an image: the global UserUtil.tab decides whether it is visible,
 * and the item's apply flag decides which picture it shows. That image is the only child view
 * wired to the listener the host sets.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.JobListBean;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

/**建設工人  Adapter
 */
public class MainWorkerAdapter extends BaseRAdapter<JobListBean.JobListInfo> {

    private RecyclerItem.OnItemChildViewClickListener listener;

    public MainWorkerAdapter(Context context, List<JobListBean.JobListInfo> data ){
        super(context, R.layout.item_main_recycler);

        addData(data);
    }

    @Override
    protected void onBind(BaseRHolder holder, JobListBean.JobListInfo item, int position) {
        // Visibility is decided on each bind from the shared UserUtil.tab, so a tab change affects
        // only rows bound after it. A null tab makes equals throw.
        if (UserUtil.tab.equals(UserUtil.MAS)){
            holder.getView(R.id.item_job_hunting_tmg).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.item_job_hunting_tmg).setVisibility(View.GONE);
        }
        // An apply value of exactly "1" selects the go picture, and any other non-null value
        // selects the stop picture. The picture is set even when the image is hidden.
        if (item.getApply().equals("1")){
            ((ImageView)holder.getView(R.id.item_job_hunting_tmg)).setImageResource(R.mipmap.item_main_go);
        }else {
            ((ImageView)holder.getView(R.id.item_job_hunting_tmg)).setImageResource(R.mipmap.item_main_stop);
        }
        ((TextView)holder.getView(R.id.item_name_text)).setText(item.getArea());
        ((TextView)holder.getView(R.id.item_project_text)).setText(item.getProfession());
        ((TextView)holder.getView(R.id.item_credentials_text)).setText(item.getType());
        ((TextView)holder.getView(R.id.item_salary_text)).setText(item.getSalary());
        ((TextView)holder.getView(R.id.item_type_text)).setText(item.getSpecie());
        ((TextView)holder.getView(R.id.item_state_text)).setText(item.getStatus());

        // The handler is attached even while the image is GONE, but a hidden view receives no
        // taps.
        if(listener != null){
            holder.setOnClickListener(R.id.item_job_hunting_tmg, listener);
        }
    }

    public void setOnItemChildViewClickListener(RecyclerItem.OnItemChildViewClickListener listener){
        this.listener = listener;
    }
}
