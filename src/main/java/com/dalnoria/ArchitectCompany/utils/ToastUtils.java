package com.dalnoria.ArchitectCompany.utils;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.R;

/**
 * Shows toasts through the application context. One form is a plain short message; the other is a
 * centered long toast with a status icon above the text.
 */
public class ToastUtils {
    public static void show(String msg) {
        // Using the application context means no activity is held by the toast.
        Toast.makeText(ApplicationCenter.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg, Boolean status){
        Toast mToast = new Toast(ApplicationCenter.getInstance().getApplicationContext());
        TextView tv = new TextView(ApplicationCenter.getInstance().getApplicationContext());
        tv.setText(msg);
        ImageView iv = new ImageView(ApplicationCenter.getInstance().getApplicationContext());

        // status is a boxed Boolean, so passing null throws NullPointerException on unboxing.
        if(status){
            iv.setImageResource(R.mipmap.tips_img_correct);
        }else{
            iv.setImageResource(R.mipmap.tips_img_err);
        }

        // A vertical, centered layout stacks the icon above the text, in the order they are added.
        LinearLayout ll1 = new LinearLayout(ApplicationCenter.getInstance().getApplicationContext());
        ll1.setOrientation(LinearLayout.VERTICAL);
        ll1.setGravity(Gravity.CENTER);
        ll1.addView(iv);//向控件上添加内容
        ll1.addView(tv);

        mToast.setView(ll1);//将控件添加到要显示的Toast

        // Zero offsets place the toast at the exact center of the screen.
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }
}
