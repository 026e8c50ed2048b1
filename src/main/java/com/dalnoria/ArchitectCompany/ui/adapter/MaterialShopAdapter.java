/*
 * Fills a row for each material shop with its image, name and address, and shows the shop's
 * content, parsed as HTML, in the phone text view.
 */
package com.dalnoria.ArchitectCompany.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.MaterialInfo;
import com.bumptech.glide.Glide;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;

import java.util.List;

public class MaterialShopAdapter extends BaseRAdapter<MaterialInfo> {
    private Context context;

    public MaterialShopAdapter(Context context, List<MaterialInfo> data) {
        super(context, R.layout.item_material_shop);
        addData(data);
        this.context = context;
    }

    @Override
    protected void onBind(BaseRHolder holder, MaterialInfo info, int position) {
        ImageView icImg = holder.getView(R.id.ic_img);
        // Glide shows the img_noting placeholder until the image from getImg has loaded.
        Glide.with(context).load(info.getImg()).placeholder(R.mipmap.img_noting).into(icImg);
        ((TextView) holder.getView(R.id.shop_text)).setText(info.getName());
        ((TextView) holder.getView(R.id.address_text)).setText(info.getAddress());
        ((TextView) holder.getView(R.id.phone_text)).setText(Html.fromHtml(info.getContent()));
    }
}
