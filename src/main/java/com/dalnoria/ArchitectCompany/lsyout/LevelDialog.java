package com.dalnoria.ArchitectCompany.lsyout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalnoria.ArchitectCompany.R;

/**
 * 等级选择
 */

public class LevelDialog extends Dialog implements View.OnClickListener {

    public LevelDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Stays null until setCallBack is called; onClick checks for that case.
     */
    private DataCallBack dataCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below; otherwise they return
        // null.
        setContentView(R.layout.dialog_level);
        findViewById(R.id.max_text).setOnClickListener(this);
        findViewById(R.id.secondary_text).setOnClickListener(this);
        findViewById(R.id.mis_text).setOnClickListener(this);
        findViewById(R.id.cancel_text).setOnClickListener(this);
    }

    public void setCallBack(DataCallBack callBack) {
        this.dataCallBack = callBack;
    }

    @Override
    public void onClick(View view) {
        // With no callback registered, any of the four entries just closes the dialog and reports
        // nothing.
        if (dataCallBack == null){
            dismiss();
        }else {
            // Only the four views wired in onCreate reach this switch, so every click ends in
            // dismiss().
            switch (view.getId()) {
                case R.id.max_text:
                    dataCallBack.getData("師傅");
                    dismiss();
                    break;
                case R.id.secondary_text:
                    dataCallBack.getData("中工");
                    dismiss();
                    break;
                case R.id.mis_text:
                    dataCallBack.getData("學徒");
                    dismiss();
                    break;
                case R.id.cancel_text:
                    dismiss();
                    break;
            }
        }
    }

    public interface DataCallBack {
        void getData(String data);
    }
}
