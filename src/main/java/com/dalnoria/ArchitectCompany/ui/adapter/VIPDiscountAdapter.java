/*
 * Fills a row for each VIP discount with its image and title. VIPDiscountView wraps this adapter
 * in a BaseSLRAdapter.
 */
package com.dalnoria.ArchitectCompany.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.DiscountBean;
import com.bumptech.glide.Glide;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;

import java.util.List;

public class VIPDiscountAdapter extends BaseRAdapter<DiscountBean.DiscountList> {
    private Context context;

    public VIPDiscountAdapter(Context context, List<DiscountBean.DiscountList> data) {
        super(context, R.layout.item_vip_discount);
        this.context = context;
        addData(data);
    }

    @Override
    protected void onBind(BaseRHolder holder, DiscountBean.DiscountList info, int position) {
        // Glide shows the img_noting placeholder until the image from getImg has loaded.
        Glide.with(context).load(info.getImg()).placeholder(R.mipmap.img_noting).into((ImageView) holder.getView(R.id.ic_img));
        ((TextView) holder.getView(R.id.title_text)).setText(info.getTitle());
    }
}
