/*
 * A time picker dialog that opens at 9:00 in 24-hour mode. The chosen time is sent to the host
 * activity only when that activity implements DataCallBack.
 */
package com.dalnoria.ArchitectCompany.lsyout;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;


/**
 * 时间选择
 */

public class TimePickerFrament extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    private DataCallBack dataCallBack;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 创建一个默认为 9:00 的 TimePickerDialog 实例并返回
        return new TimePickerDialog(getActivity(), this, 9, 0, true);

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        // If the activity does not implement DataCallBack, the choice is dropped silently. The
        // minute is padded but the hour is not: 9 and 5 give "9:05", and 14 and 30 give "14:30".
        if (getActivity() instanceof DataCallBack) {
            ((DataCallBack) getActivity()).getTime(minute > 9 ? hourOfDay + ":" + minute : hourOfDay + ":0" + minute);

        }
    }

    public interface DataCallBack {
        void getTime(String string);
    }
}
