/*
 * An activity that shows a non-looping WheelView of either age values or seniority values. The
 * "ID" int in the "bundle" extra picks the list: -1 reads a WorkerAgeBean under "DATA", and any
 * other value reads a WorkerRangeBean. The finish button and the Back key both return the same ID
 * and the selected item, with result code 1, so the caller can tell which list the answer came
 * from.
 */
package com.dalnoria.ArchitectCompany.lsyout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.WorkerAgeBean;
import com.dalnoria.ArchitectCompany.bean.WorkerRangeBean;
import com.dalnoria.ArchitectCompany.lsyout.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作年限
 */
public class WorkingYearsView extends Activity {
    private WheelView wv;
    /**
     * Echoed back unchanged in the result so that the caller can tell an age answer from a
     * seniority answer.
     */
    private int ID = 0;
    private List<String> showData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_working_years);
        wv = findViewById(R.id.wheel_view_wv);
        findViewById(R.id.finish_btn).setOnClickListener(onClickListener);
        // Runs after wv is assigned, because inint fills the wheel.
        inint();
    }

    private void inint() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The "bundle" extra must be present; a missing one throws a NullPointerException here.
        ID = bundle.getInt("ID");
        // Only -1 selects the age list; every other ID, 0 included, is treated as a seniority
        // request.
        if (ID == -1) {
            getAgeData((WorkerAgeBean) bundle.getSerializable("DATA"));
        } else {
            getRangeData((WorkerRangeBean) bundle.getSerializable("DATA"));
        }
        // showData is always set by one of the two branches before it is handed to the wheel.
        wv.setItems(showData, 1);
        wv.setIsLoop(false);
    }

    private void getAgeData(WorkerAgeBean data) {
        showData = new ArrayList<>();
        // Elements are read as MasAgeList, so any other element type throws.
        for (int i = 0; i < data.getMasAgelist().size(); i++) {
            showData.add(data.getMasAgelist().get(i).getAge());
        }
    }

    private void getRangeData(WorkerRangeBean data) {
        showData = new ArrayList<>();
        // Elements are read as MasSeniorityList, so any other element type throws.
        for (int i = 0; i < data.getMasSeniorityList().size(); i++) {
            showData.add(data.getMasSeniorityList().get(i).getSeniority());
        }
    }

    /**
     * A field initializer runs during construction, so the listener already exists when onCreate
     * attaches it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.putExtra("ID", ID);
            intent.putExtra("DATA", wv.getSelectedItem());
            setResult(1, intent);
            finish();
        }
    };
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the selection rather than cancelling, so the result is the same as pressing
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("ID", ID);
            intent.putExtra("DATA", wv.getSelectedItem());
            setResult(1, intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
