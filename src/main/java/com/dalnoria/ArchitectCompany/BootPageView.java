/*
 * Shows the boot screen for 2.5 seconds, then decides where to go from the saved login form. A
 * Timer thread fires after 2500 ms and posts a message whose arg1 is 1 to the handler, which runs
 * login() on the thread that built the activity. If a saved form is marked for auto login, the
 * presenter fetches the user; its callbacks open MainActivity on success or UserTypeView on error.
 * In every other case UserTypeView opens directly, and each route finishes this screen.
 */
package com.dalnoria.ArchitectCompany;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dalnoria.ArchitectCompany.base.BaseActiviy;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.LoginImp;
import com.dalnoria.ArchitectCompany.presenter.LoginPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import java.util.Timer;
import java.util.TimerTask;

public class BootPageView extends BaseMVPActivity<LoginPresenter> implements LoginImp {

    /**
     * Built while the activity is constructed, so it delivers on that thread's looper, letting
     * login() start screens from there rather than from the Timer thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message whose arg1 is not 1 is ignored; only the one posted by countdown()
            // carries 1.
            if(msg.arg1 == 1){
                login();
            }

        }
    };

    @Override
    public void initData(Bundle mBundle) {
        setStatusBar(BaseActiviy.NO_STATUSBAR);
        countdown();
    }

    @Override
    public void initView() {
        Log.e("time",String.valueOf(System.currentTimeMillis()));
    }

    private Timer timer;

    private void countdown(){
        timer=new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                Message message = Message.obtain();
                message.arg1 = 1;
                handler.sendMessage(message);
            }
        }, 2500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_bootpage;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onShowView(UserBean userData) {
        goToActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
        goToActivity(UserTypeView.class);
        finish();
    }

    @Override
    public void onShowView() {
        goToActivity(MainActivity.class);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the timer's thread, and its task if the user left before it fired.
        timer.cancel();
    }

    /**
     * A null form and a form with auto login off both send the user to choose a type. Otherwise
     * the form's isMas flag is passed to the presenter together with the form itself.
     */
    private void login(){
        UserBean userForm = UserUtil.getUserForm();
        if(userForm != null){
            if(userForm.isAuto()){
                presenter.getUserData(userForm.isMas(),userForm);
            }else {
                goToActivity(UserTypeView.class);
                finish();
            }
        }else {
            goToActivity(UserTypeView.class);
            finish();
        }
    }

}
