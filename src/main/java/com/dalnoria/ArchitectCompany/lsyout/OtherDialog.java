/*
 * A plain dialog from the dialog_other layout whose single text view shows a message given as
 * HTML. The extra constructors only pass a theme, or cancel settings, through to Dialog.
 */
package com.dalnoria.ArchitectCompany.lsyout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.R;

/**
 * 協議描述
 */
public class OtherDialog extends Dialog {
    private TextView tvMessage;

    public OtherDialog(@NonNull Context context) {
        super(context);
    }


    public OtherDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected OtherDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_other);
        // tvMessage exists only after onCreate has run, which happens when the dialog is first
        // shown.
        tvMessage = findViewById(R.id.message_text);
    }
    /**
     * Must be called after show(); called earlier, tvMessage is still null and the call throws a
     * NullPointerException.
     */
    public void setTvMessage(String string) {
        tvMessage.setText(Html.fromHtml(string));
    }
}
