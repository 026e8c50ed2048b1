/*
 * Shows a date picker dialog that opens on the current date and passes the chosen date, as a
 * year-month-day string, to a DataCallBack. The callback is kept in a field and, when it is a
 * Fragment, also as the target fragment, so that onDateSet can find it again when the field is
 * empty.
 */
package com.dalnoria.ArchitectCompany.lsyout;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 日期选择
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private String date;
    private DataCallBack dataCallBack;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The default Calendar uses the device's time zone and locale, so the dialog starts on the
        // local current day.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getContext(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Calendar months count from zero, hence the + 1; there is no zero padding, so the fifth
        // day of the third month gives "year-3-5".
        date = year + "-" + (month + 1) + "-" + dayOfMonth;
        // A dialog recreated by the system (e.g. after a rotation) has lost the field but keeps
        // its target fragment.
        if (dataCallBack == null) {
            dataCallBack = (DataCallBack) getTargetFragment();
        }
        dataCallBack.getData(date);
    }

    /**
     * Only a Fragment callback is also registered as the target fragment, with request code 0,
     * which is what onDateSet falls back to once the field is gone.
     */
    public void setCallBack(DataCallBack callBack) {
        this.dataCallBack = callBack;
        if (callBack instanceof Fragment) {
            setTargetFragment((Fragment) callBack, 0);
        }
    }

    public interface DataCallBack {
        void getData(String data);
    }
}
