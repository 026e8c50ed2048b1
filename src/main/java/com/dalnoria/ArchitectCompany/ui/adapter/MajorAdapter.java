/*
 * Fills a row for each major with its icon, its level-1 name and a summary text. The summary is
 * built from the major's entries, one line per entry whose level_2 matches one of four worker
 * levels, each line holding that level's label and count. If no entry matches, or the major has no
 * entries, the summary view is hidden instead.
 */
package com.dalnoria.ArchitectCompany.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.MajorBean;
import com.dalnoria.ArchitectCompany.bean.MasjorInfo;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;

import java.util.List;

public class MajorAdapter extends BaseRAdapter<MajorBean> {
    private Context context;

    public MajorAdapter(Context context, List<MajorBean> data) {
        super(context, R.layout.item_major);
        this.context = context;
        addData(data);
    }

    @Override
    protected void onBind(BaseRHolder holder, MajorBean info, int position) {
        ((ImageView) holder.getView(R.id.ic_img)).setImageResource(info.imgId);
        ((TextView) holder.getView(R.id.level_1_text)).setText(info.getLevel_1());
        // data stays null until some entry matches a level, and null afterwards means the summary
        // is hidden.
        String data = null;
        List<MasjorInfo> masjorInfo = info.getData();
        // With no data the message view is hidden, as when no level matched, so a recycled row
        // drops another major's summary.
        if (info.getData() == null) {
            holder.getView(R.id.worker_message_text).setVisibility(View.INVISIBLE);
            return;
        }
        // An entry whose level_2 matches none of the four levels adds nothing.
        for (int i = 0; i < masjorInfo.size(); i++) {
            String level2 = masjorInfo.get(i).getLevel_2();
            // Each level appends its line after a newline, in the order of the entries: middle 2
            // followed by casual 3 gives the middle line, then the casual line. A null level_2 throws.
            if(level2.equals(context.getString(R.string.casual))) {
                data = (data != null ? data + getContext().getString(R.string.newline) : "") + getContext().getString(R.string.casual_) + masjorInfo.get(i).getNum();
            }
            if(level2.equals(context.getString(R.string.skilled_worker))) {
                data = (data != null ? data + getContext().getString(R.string.newline) : "") + getContext().getString(R.string.skilled_worker_) + masjorInfo.get(i).getNum();
            }
            if(level2.equals(context.getString(R.string.middle_worker))) {
                // Same result as the ternary form above: a newline is added only after an earlier
                // line.
                if (data != null) {
                    data = data + getContext().getString(R.string.newline) + getContext().getString(R.string.middle_worker_) + masjorInfo.get(i).getNum();
                } else {
                    data = getContext().getString(R.string.middle_worker_) + masjorInfo.get(i).getNum();
                }
            }
            if(level2.equals(context.getString(R.string.apprentice))) {
                if (data != null) {
                    data = data + getContext().getString(R.string.newline) + getContext().getString(R.string.apprentice_) + masjorInfo.get(i).getNum();
                } else {
                    data = getContext().getString(R.string.apprentice_) + masjorInfo.get(i).getNum();
                }
            }
        }
        // Worked example: entries whose levels all differ from the four leave data null, so the
        // view is hidden as if there were no entries.
        if (data == null) {
            holder.getView(R.id.worker_message_text).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) holder.getView(R.id.worker_message_text)).setText(data);
            // VISIBLE is set again because a recycled row may have been hidden for another major.
            holder.getView(R.id.worker_message_text).setVisibility(View.VISIBLE);
        }
    }
}
