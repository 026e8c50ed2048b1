/*
 * Presents species options as single-select items, where each row's text view shows a name and a
 * selected state. Tapping a row clears the flag on every item, marks the tapped one, records its
 * name, and passes the list and position to updateItemData. getSpecies returns the recorded name.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.SpeciesBean;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;

import java.util.List;

public class SpeciesAdapter extends BaseRAdapter<SpeciesBean.SpeciesInfo> {
    /**
     * The species list taken from the bean; update changes the selection flags on these objects.
     */
    private List<SpeciesBean.SpeciesInfo> data ;
    /**
     * Name of the last tapped species, null until the first tap.
     */
    private String seleterv;

    public SpeciesAdapter(Context context, SpeciesBean data ){
        super(context, R.layout.item_species);
        this.data=data.getSpeciesList();
        addData(this.data);
    }

    @Override
    protected void onBind(BaseRHolder holder, SpeciesBean.SpeciesInfo item, final int position) {

        TextView tv=holder.getView(R.id.message_text);
        tv.setText(item.getName());
        tv.setSelected(item.getSelecter());

        // Each bind sets a new click handler that captures this row's position.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed at bind time, so if items move without a rebind, the tap
                // acts on the old index.
                update(position);
            }
        });
    }




    /**
     * Clearing every flag before setting one leaves exactly one item selected. For example, with
     * three items and a tap at index 1, the flags become false, true, false.
     */
    private void update(int position){
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelecter(false);
        }
        data.get(position).setSelecter(true);
        seleterv=data.get(position).getName();
        // The whole list and the tapped position go to updateItemData, so the rows can refresh
        // with the new flags.
        updateItemData(position,data);
    }
    public String getSpecies(){
        return seleterv;
    }

}
