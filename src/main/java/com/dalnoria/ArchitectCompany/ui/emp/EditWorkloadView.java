/*
 * Collects the working period, head count and salary range for one workload entry of a new
 * project, then passes the updated project data on to PreviewActivity. The AddProjectInfo and
 * AddProjectBean arrive in the intent's "bundle" extra. The info object is edited in place, and
 * both objects are forwarded under the same keys. One time picker dialog serves both time fields.
 * The isEnd flag records which field opened it, so getTime writes the chosen value back to the
 * right TextView.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.base.BaseActiviy;
import com.dalnoria.ArchitectCompany.bean.AddProjectBean;
import com.dalnoria.ArchitectCompany.bean.AddProjectInfo;
import com.dalnoria.ArchitectCompany.lsyout.TimePickerFrament;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

/**
 * 编辑工作量-次级详情
 */

public class EditWorkloadView extends BaseActiviy implements TimePickerFrament.DataCallBack {

    @BindView(R.id.startTime)
    TextView tvStartTime;
    @BindView(R.id.endTime)
    TextView tvEndTime;
    @BindView(R.id.num_edit)
    TextView tvNum;
    @BindView(R.id.min_money)
    EditText etMinMoney;
    @BindView(R.id.max_money)
    EditText etMaxMoney;


    private boolean isEdit, isEnd;

    private AddProjectInfo info;

    /**
     * Head count shown in tvNum. It starts at 1, and the minus button never lowers it below 1.
     */
    private int num = 1;//工作人数

    /**
     * Fragment tag used each time the picker is shown, for both the start and end times.
     */
    private String tag = "time_picker";
    private TimePickerFrament timePicker;

    @Override
    public int getLayoutId() {
        return R.layout.view_edit_workload;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ApplicationCenter.getInstance().addActivity(EditWorkloadView.this);//添加到堆栈管理
        // The caller must supply a Bundle under "bundle" that holds an AddProjectInfo under
        // "DATA". Without that extra, getBundleExtra returns null and this line throws.
        info = (AddProjectInfo) getIntent().getBundleExtra("bundle").getSerializable("DATA");
        //设置标题
        setTitleCenter(info.getLevel_1());

        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows the starting head count of 1 before any button is pressed.
        tvNum.setText(String.valueOf(num));

    }

    @Override
    public void initView() {
        // A single picker instance is reused for both time fields, and its results come back
        // through getTime.
        timePicker = new TimePickerFrament();
    }


    @OnClick({R.id.minus_btn, R.id.add_btn})
    public void onNum(View view) {
        switch (view.getId()) {
            case R.id.minus_btn:
                // Keeps the count at 1 or more. From 1 a press leaves it at 1, and from 3 it drops
                // to 2.
                if (num > 1) {
                    num--;
                }
                tvNum.setText(String.valueOf(num));
                break;
            case R.id.add_btn:
                num++;
                tvNum.setText(String.valueOf(num));
                break;
        }
    }

    //获取时间
    @OnClick({R.id.startTime, R.id.endTime})
    public void onTimeView(View view) {
        switch (view.getId()) {
            case R.id.startTime:
                // Records which field asked for a time before the dialog opens. getTime reads this
                // flag when the picker calls back.
                isEnd = false;
                timePicker.show(getSupportFragmentManager(), tag);
                break;
            case R.id.endTime:
                isEnd = true;
                timePicker.show(getSupportFragmentManager(), tag);
                break;

        }
    }

    @OnClick(R.id.next_text)
    public void nextView(View view) {

        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String minMoney = etMinMoney.getText().toString();
        String maxMoney = etMaxMoney.getText().toString();
        // Time fields that were never picked still hold their placeholder strings, so text equal
        // to the placeholder counts as unset. Empty salary fields also block this step. Salary
        // text is not parsed, so any non-empty input passes.
        if (startTime.equals(getString(R.string.createProject_officeHours)) || endTime.equals(getString(R.string.createProject_offTime)) || (minMoney.equals("")) || (maxMoney.equals(""))) {
            ToastUtils.show(getString(R.string.createProject_editTips));
            return;
        }
        if (num == 0) {
            ToastUtils.show(getString(R.string.createProject_numZeroTips));
            return;
        }
        //修改工作量时间信息
        info.setStarttime(startTime);
        info.setEndtime(endTime);
        info.setMinsalary(minMoney);
        info.setMaxsalary(maxMoney);
        // Head count is read from the displayed text, which always mirrors num.
        info.setTotalperson(tvNum.getText().toString());

        // The project bean is passed unchanged from the incoming bundle to the preview screen.
        AddProjectBean projectBean = (AddProjectBean) getIntent().getBundleExtra("bundle").getSerializable("bean");
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", info);
        bundle.putSerializable("bean", projectBean);
        goToActivity(PreviewActivity.class, "bundle", bundle);
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void getTime(String time) {
        // One callback serves both fields. isEnd, set when the dialog was opened, chooses which
        // field receives the time.
        if (isEnd) {//结束时间
            tvEndTime.setText(time);
        } else {//开始时间
            tvStartTime.setText(time);
        }
    }

}
