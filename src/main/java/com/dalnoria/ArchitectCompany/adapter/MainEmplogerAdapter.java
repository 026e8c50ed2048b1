/*
 * Feeds a list of strings into rows inflated from item_main_recycler. The items are added to the
 * base adapter in the constructor.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;

import com.dalnoria.ArchitectCompany.R;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;

import java.util.List;

/**建設人才   Adapter
 */
public class MainEmplogerAdapter extends BaseRAdapter<String> {
    List<String> data;

    public MainEmplogerAdapter(Context context, List<String> data ){
        super(context, R.layout.item_main_recycler);

        addData(data);
    }

    @Override
    protected void onBind(BaseRHolder holder, String item, int position) {
    }
}
