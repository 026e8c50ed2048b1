/*
 * Shows a fixed advice message about when a rating should be given, and calls ok() on the callback
 * when the finish view is clicked.
 */
package com.dalnoria.ArchitectCompany.lsyout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;

/**
 * 建议信息提示
 */

public class MakingTipDialog extends Dialog implements View.OnClickListener {
    /**
     * Set only in the constructor and used without a null check, so callers must pass a non-null
     * callback.
     */
    private OnTigCallBack callBack;

    public MakingTipDialog(@NonNull Context context, OnTigCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_making_tip);
        ((TextView) findViewById(R.id.massge_text)).setText("建議待工程完成後才進" + "\n" + "行評分，如進入頁面後" + "\n" + "沒有評分邊離開頁面，" +
                "師傅的評分為0");
        // Only finish_text is wired, so onClick below only ever runs for that view.
        findViewById(R.id.finish_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The dialog does not dismiss itself here, so the callback has to close it if that is
        // wanted.
        callBack.ok();
    }

    public interface OnTigCallBack {
        void ok();
    }
}
