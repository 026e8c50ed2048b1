/*
 * Renders each major group as a row with its level-one name and a single text line that summarises
 * its sub-entries.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.MajorBean;
import com.dalnoria.ArchitectCompany.bean.MasjorInfo;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;

import java.util.List;

/**雇主Adapter
 */

public class EmployerProudoctInfoAdaper extends BaseRAdapter<MajorBean> {

    public EmployerProudoctInfoAdaper(Context context, List<MajorBean> data ){
        super(context, R.layout.item_emp_procudoct_info);
        addData(data);
    }

    @Override
    protected void onBind(BaseRHolder holder, MajorBean item, int position) {
        ((TextView)holder.getView(R.id.level_1_text)).setText(item.getLevel_1());
        // Each sub-entry adds a tab, its count and its level-two name. For example, entries 3 with
        // A and 2 with B give a tab, 3A, a tab and 2B. An empty list leaves the text empty, and a
        // null list throws on size().
        String data="";
        List<MasjorInfo> masjorInfos=item.getData();
        for (int i = 0; i < masjorInfos.size(); i++) {
            data+="\t"+masjorInfos.get(i).getNum()+masjorInfos.get(i).getLevel_2();
        }
        ((TextView)holder.getView(R.id.level_2_text)).setText(data);
    }
}
