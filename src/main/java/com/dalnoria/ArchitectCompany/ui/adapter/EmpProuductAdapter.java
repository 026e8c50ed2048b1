/*
 * Fills a row for each project entry with its level-1 title, level-2 major and headcount. The row
 * icon is found by matching level 1 against the MajorUrl list. isShow, fixed at construction,
 * decides whether the update and cancel buttons can be seen, and their clicks go to the listener
 * from setListener.
 */
package com.dalnoria.ArchitectCompany.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.AddProjectInfo;
import com.dalnoria.ArchitectCompany.bean.MajorBean;
import com.dalnoria.ArchitectCompany.utils.MajorUrl;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.List;

public class EmpProuductAdapter extends BaseRAdapter<AddProjectInfo> {
    private Context context;
    private RecyclerItem.OnItemChildViewClickListener listener;

    public EmpProuductAdapter(Context context, List<AddProjectInfo> data, Boolean isShow) {
        super(context, R.layout.item_emp_add_prouduct);
        addData(data);
        // The major list is fetched once here and reused for every icon lookup in onBind.
        datas = MajorUrl.getData();
        this.isShow = isShow;
        this.context = context;
    }

    private List<MajorBean> datas;
    private Boolean isShow;
    @Override
    protected void onBind(BaseRHolder holder, AddProjectInfo info, int position) {
        ((TextView)holder.getView(R.id.title_text)).setText(info.getLevel_1());
        ((TextView)holder.getView(R.id.level2_text)).setText(context.getString(R.string.major_)+info.getLevel_2());
        ((TextView)holder.getView(R.id.num_text)).setText(context.getString(R.string.hireNumber_)+info.getTotalperson());
        // listener is read at bind time and stays null for rows bound before setListener is
        // called.
        holder.setOnClickListener(R.id.update_btn,listener);
        holder.setOnClickListener(R.id.cancel_btn,listener);
        ((ImageView)holder.getView(R.id.image)).setImageResource(MajorUrl.getImgID(info.getLevel_1(),datas));
        if (isShow) {
            holder.getView(R.id.update_btn).setVisibility(View.VISIBLE);
            holder.getView(R.id.cancel_btn).setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the buttons' space in the layout, unlike GONE, so rows keep the same
            // shape either way.
            holder.getView(R.id.update_btn).setVisibility(View.INVISIBLE);
            holder.getView(R.id.cancel_btn).setVisibility(View.INVISIBLE);
        }
    }

    public void setListener(RecyclerItem.OnItemChildViewClickListener listener) {
        this.listener = listener;
    }
}
