/*
 * Shows a list of top-level trade types, each row offering up to three sub-types as radio buttons,
 * and collects the user's picks as register-info records. The selection lives on the model objects
 * in masTypeList: each row keeps a checked flag and the index of its chosen sub-type, and each
 * sub-type keeps its own flag. onBind draws rows from that state, the click listeners change it
 * through radioGroupIsChecked, and getSelectlist turns every checked row into a
 * GetWorkerRegisterInfo holding the row's top type and the chosen sub-type name.
 */
package com.dalnoria.ArchitectCompany.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterInfo;
import com.dalnoria.ArchitectCompany.bean.WorkerTypeBean;
import com.youth.xframe.adapter.BaseRAdapter;
import com.youth.xframe.adapter.BaseRHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkerMajorAdapter extends BaseRAdapter<WorkerTypeBean.MasTypeLists> {
    public WorkerMajorAdapter(Context context, WorkerTypeBean workerTypeBean) {
        super(context, R.layout.item_profeession);
        addData(workerTypeBean.getMasTypeList());
        // Seeded from the bean, but getSelectlist replaces it with a freshly built list on each
        // call.
        isSelectlist=workerTypeBean.getIsSelecterList();
        // Click handlers and getSelectlist read and write the row state by position through this
        // reference to the bean's list.
        masTypeList=workerTypeBean.getMasTypeList();
    }
    private List<WorkerTypeBean.MasTypeLists> masTypeList;

    @Override
    protected void onBind(final BaseRHolder holder, final WorkerTypeBean.MasTypeLists model, final int position) {
        ((TextView) holder.getView(R.id.title_text)).setText(model.getTop_type());
        List<WorkerTypeBean.SecType> sec_type = model.getSec_type();
        // A reused holder may show a longer row's buttons: those past this row's choices are hidden.
        holder.getView(R.id.left_RadioButton).setVisibility(View.GONE);
        holder.getView(R.id.center_RadioButton).setVisibility(View.GONE);
        holder.getView(R.id.right_RadioButton).setVisibility(View.GONE);
        // Only the first three sub-types get a button; the switch has no case past index 2, so a
        // fourth or later sub-type is not shown.
        for (int i = 0; i < sec_type.size(); i++) {
            switch (i) {
                case 0:
                    ((TextView) holder.getView(R.id.left_RadioButton)).setText(sec_type.get(i).getSec_type());
                    holder.getView(R.id.left_RadioButton).setVisibility(View.VISIBLE);
                    // A button shows checked only when both the row and that sub-type are flagged;
                    // setting it false otherwise also clears a check left on a reused holder.
                    if (model.isChecked()&&sec_type.get(i).isChecked()) {
                        ((RadioButton) holder.getView(R.id.left_RadioButton)).setChecked(true);
                    }else{
                        ((RadioButton) holder.getView(R.id.left_RadioButton)).setChecked(false);
                    }
                    break;
                case 1:
                    ((TextView) holder.getView(R.id.center_RadioButton)).setText(sec_type.get(i).getSec_type());
                    holder.getView(R.id.center_RadioButton).setVisibility(View.VISIBLE);
                    if (model.isChecked()&&sec_type.get(i).isChecked()) {
                        ((RadioButton) holder.getView(R.id.center_RadioButton)).setChecked(true);
                    }else{
                        ((RadioButton) holder.getView(R.id.center_RadioButton)).setChecked(false);
                    }
                    break;
                case 2:
                    ((TextView) holder.getView(R.id.right_RadioButton)).setText(sec_type.get(i).getSec_type());
                    holder.getView(R.id.right_RadioButton).setVisibility(View.VISIBLE);
                    if (model.isChecked()&&sec_type.get(i).isChecked()) {
                        ((RadioButton) holder.getView(R.id.right_RadioButton)).setChecked(true);
                    }else{
                        ((RadioButton) holder.getView(R.id.right_RadioButton)).setChecked(false);
                    }
                    break;
            }
        }
        // The listeners capture this holder and position; each clears the other two buttons on
        // screen first, then lets radioGroupIsChecked decide whether the tapped one ends checked
        // or toggled off.
        holder.getView(R.id.left_RadioButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before any change, so radioGroupIsChecked sees whether the row had a pick
                // at the moment of the tap.
                Boolean isChecked =    masTypeList.get(position).isChecked();

                ((RadioButton) holder.getView(R.id.right_RadioButton)).setChecked(false);
                ((RadioButton) holder.getView(R.id.center_RadioButton)).setChecked(false);
                radioGroupIsChecked(isChecked, position, holder, 0, R.id.left_RadioButton);
            }
        });
        holder.getView(R.id.center_RadioButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean isChecked =  masTypeList.get(position).isChecked();
                ((RadioButton) holder.getView(R.id.left_RadioButton)).setChecked(false);
                ((RadioButton) holder.getView(R.id.right_RadioButton)).setChecked(false);
                radioGroupIsChecked(isChecked, position, holder, 1, R.id.center_RadioButton);
            }
        });
        holder.getView(R.id.right_RadioButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean isChecked =  masTypeList.get(position).isChecked();
                ((RadioButton) holder.getView(R.id.left_RadioButton)).setChecked(false);
                ((RadioButton) holder.getView(R.id.center_RadioButton)).setChecked(false);
                radioGroupIsChecked(isChecked, position, holder, 2, R.id.right_RadioButton);
            }
        });

    }
    List<GetWorkerRegisterInfo> isSelectlist ;
    /**
     * Acts as a toggle: tapping the row's current pick clears it, tapping another sub-type moves
     * the pick, and tapping in an unpicked row picks it. Example with sub-types A, B, C and
     * nothing picked: tap B gives row checked, B flagged, check 1; tap C clears all flags, flags
     * C, check 2; tap C again clears C, unchecks the row and sets check to -1.
     */
    private void radioGroupIsChecked(boolean isChecked, int position, BaseRHolder holder, int index, int viewId) {
        if (isChecked) {
            if (masTypeList.get(position).getCheck() == index) {
                ((RadioButton) holder.getView(viewId)).setChecked(false);
                masTypeList.get(position).setChecked(false);
                masTypeList.get(position).getSec_type().get(index).setChecked(false);
                masTypeList.get(position).setCheck(-1);

            } else {
                // Every sub-type flag is reset before the new one is set, so after this branch
                // only the tapped sub-type of the row is flagged.
                for (int j = 0; j < masTypeList.get(position).getSec_type().size(); j++) {
                    masTypeList.get(position).getSec_type().get(j).setChecked(false);
                }
                masTypeList.get(position).getSec_type().get(index).setChecked(true);
                masTypeList.get(position).setCheck(index);
                ((RadioButton) holder.getView(viewId)).setChecked(true);
            }
        } else {
            masTypeList.get(position).setChecked(true);
            masTypeList.get(position).getSec_type().get(index).setChecked(true);
            masTypeList.get(position).setCheck(index);
            ((RadioButton) holder.getView(viewId)).setChecked(true);
        }

    }


    public List<GetWorkerRegisterInfo> getSelectlist() {
        isSelectlist = new ArrayList<>();
        // Rows are visited in masTypeList order and unchecked rows are skipped, so the result
        // holds one record per checked row.
        for (int i = 0; i < masTypeList.size(); i++) {
            if (masTypeList.get(i).isChecked()) {
                int index = masTypeList.get(i).getCheck();
                GetWorkerRegisterInfo getWorkerRegisterInfo = new GetWorkerRegisterInfo();
                getWorkerRegisterInfo.setLevel_1(masTypeList.get(i).getTop_type());
                // Uses the row's stored check index, which radioGroupIsChecked sets whenever it
                // marks the row checked.
                getWorkerRegisterInfo.setLevel_2(masTypeList.get(i).getSec_type().get(index).getSec_type());
                isSelectlist.add(getWorkerRegisterInfo);
            }
        }
        return isSelectlist;
    }
}
