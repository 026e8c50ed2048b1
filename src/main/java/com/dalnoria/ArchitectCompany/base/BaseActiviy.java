/*
 * Base for activities: it adds a status-bar helper, one lazily built loading dialog shared by the
 * show and dismiss calls, and a short toast helper, and gives an empty setPresenter so subclasses
 * need not provide one.
 */
package com.dalnoria.ArchitectCompany.base;

import android.widget.Toast;

import com.dalnoria.ArchitectCompany.R;
import com.youth.xframe.base.XActivity;
import com.youth.xframe.widget.loadingview.LoadingDialog;

import qiu.niorgai.StatusBarCompat;

public abstract class BaseActiviy extends XActivity {
    public static int NO_STATUSBAR = -1;
    private LoadingDialog progressDailog;

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorId 颜色
     */
    public void setStatusBar(int colorId) {
        // NO_STATUSBAR gives a translucent bar. Any other value is used as a color resource id.
        if (colorId == NO_STATUSBAR) {
            StatusBarCompat.translucentStatusBar(this);
        } else {
            // getColor turns the resource id into the color value the status bar expects.
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(colorId));
        }
    }

    @Override
    public void setPresenter() {

    }

    /**
     * 展示loading
     */
    public void showProgressDailog() {
        // Built on first use and kept, so repeated calls reuse one dialog; it can be cancelled by
        // back or by a tap outside.
        if (progressDailog == null) {
            progressDailog = new LoadingDialog.Builder(this).setMessage(getString(R.string.loading)).setCancelable(true)
                    .setCancelOutside(true).create();
        }
        if (!progressDailog.isShowing()) {
            progressDailog.show();
        }
    }

    /**
     * 隐藏loading
     */
    public void dismissProgressDailog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDailog != null && progressDailog.isShowing()) {
            progressDailog.dismiss();
        }
    }


    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

}
