/*
 * Edits one job entry received under "DATA": initView fills start and end times, headcount and
 * salary range from it, the minus and plus buttons step the headcount, and the shared time picker
 * writes into whichever time field was tapped. nextView checks that both times were chosen and
 * both salaries entered. It then copies the fields back into the same AddProjectInfo, returns it
 * to the caller with result code 1001, and finishes.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.base.BaseActiviy;
import com.dalnoria.ArchitectCompany.bean.AddProjectInfo;
import com.dalnoria.ArchitectCompany.lsyout.TimePickerFrament;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

/**
 * 工种编辑框
 */
public class UpdateEditProjectView extends BaseActiviy implements TimePickerFrament.DataCallBack {


    @BindView(R.id.startTime) TextView tvStartTime;
    @BindView(R.id.endTime) TextView tvEndTime;
    @BindView(R.id.min_money) EditText etMinMoney;
    @BindView(R.id.max_money) EditText etMaxMoney;
    @BindView(R.id.num_edit) EditText tvNum;
    /**
     * Set in initData; initView dereferences it, so it must already be set by then.
     */
    private AddProjectInfo info;
    private TimePickerFrament timePicker;
    /**
     * Cached headcount; getNum re-reads the field only while isEdit is true.
     */
    private int num = 0;
    /**
     * isEdit starts true so the first button press parses the count loaded in initView; isEnd
     * chooses which field getTime fills.
     */
    private boolean isEdit = true,isEnd;

    @Override
    public int getLayoutId() {
        return R.layout.view_edit_workload;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ApplicationCenter.addActivity(this); //添加本界面到Activity栈
        info = (AddProjectInfo) getIntent().getBundleExtra("bundle").getSerializable("DATA");
        setTitleCenter(info.getLevel_1());
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        tvStartTime.setText(info.getStarttime());
        tvEndTime.setText(info.getEndtime());
        tvNum.setText(info.getTotalperson());
        etMinMoney.setText(info.getMinsalary());
        etMaxMoney.setText(info.getMaxsalary());
        timePicker = new TimePickerFrament();
        // Added after the setText calls above, so loading the initial value does not fire it; the
        // buttons' own setText calls do fire it, setting isEdit again so each press re-reads the
        // field.
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEdit = true;
            }
        });

    }


    /**
     * 计划人数操作
     */
    @OnClick({R.id.minus_btn,R.id.add_btn})
    public void onNum(View view){
        switch (view.getId()){
            case R.id.minus_btn:
                num = getNum();
                // Minus takes no count below 1: at 1 (or a cleared 0) it leaves it; at 3 it gives 2.
                if(num>1) num -= 1;
                tvNum.setText(String.valueOf(num));
                break;
            case R.id.add_btn:
                num = getNum();
                // No upper limit is applied; for example, a field showing 5 is read as 5 and
                // written back as 6.
                num += 1;
                tvNum.setText(String.valueOf(num));
                break;
        }
    }

    private int getNum(){
        // A cleared field counts as 0; parseInt throws NumberFormatException on non-numeric text.
        if(isEdit) num = tvNum.getText().length() == 0 ? 0 : Integer.parseInt(tvNum.getText().toString());
        isEdit = false;
        return num;
    }

    /**
     * 商议时间选择
     */
    @OnClick({R.id.startTime,R.id.endTime})
    public void onTimeView(View view){
        switch (view.getId()){
            case R.id.startTime: //开工时间
                // isEnd must be set before show, because getTime reads it only when the picker
                // calls back.
                isEnd = false;
                timePicker.show(getSupportFragmentManager(),"time_picker");
                break;
            case R.id.endTime: //结束时间
                isEnd = true;
                timePicker.show(getSupportFragmentManager(),"time_picker");
                break;
        }
    }

    @OnClick(R.id.next_text)
    public void nextView(View view){
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String minMoney = etMinMoney.getText().toString();
        String maxMoney = etMaxMoney.getText().toString();
        // A time whose text equals the createProject_officeHours or createProject_offTime string,
        // or an empty salary, stops here with a toast and nothing returned.
        if(startTime.equals(getString(R.string.createProject_officeHours))
                ||endTime.equals(getString(R.string.createProject_offTime))
                ||minMoney.equals("")||maxMoney.equals("")){
            ToastUtils.show(getString(R.string.createProject_editTips));
            return;
        }
        //返回上一界面
        info.setStarttime(startTime);   //开始时间
        info.setEndtime(endTime);       //结束时间
        info.setMinsalary(minMoney);    //最小工资
        info.setMaxsalary(maxMoney);    //最大工资
        info.setTotalperson(tvNum.getText().toString());    //人数
        Intent intent = new Intent();
        intent.putExtra("DATA",info);
        // The caller receives the edited info under "DATA" only if it checks for result code 1001.
        setResult(1001,intent);
        finish();
    }

    /**
     * 时间选择器数据回调
     */
    @Override
    public void getTime(String date) {
        // Fills the end field when the last tapped field was endTime, otherwise the start field.
        if(isEnd){
            tvEndTime.setText(date);
        }else {
            tvStartTime.setText(date);
        }
    }
}
