/*
 * Login screen for workers. The user enters a name and password and may toggle an auto-login flag,
 * which the selected state of an image shows. Pressing login hands these values to LoginPresenter.
 * Either success callback opens MainActivity and closes this screen, and an error message from the
 * presenter appears as a toast.
 */
package com.dalnoria.ArchitectCompany.worker;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.ForgetPasswordView;
import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.LoginImp;
import com.dalnoria.ArchitectCompany.presenter.LoginPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

public class WorkerLoginView extends BaseMVPActivity<LoginPresenter> implements LoginImp {
    @BindView(R.id.auto_check_img)
    View autoImg;
    @BindView(R.id.editText)
    EditText etUser;
    @BindView(R.id.editText2)
    EditText etPasswork;
    /**
     * The auto-login choice. It starts false and is copied to autoImg's selected state on every
     * change, so the image always matches the flag.
     */
    private boolean isAuto = false;

    @Override
    public int getLayoutId() {
        return R.layout.view_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        autoImg.setSelected(isAuto);
        mTitleCenter.setText(getString(R.string.login));// 设置为居中显示
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//事件，退出本Activity
                WorkerLoginView.this.finish();
            }
        });
    }

    @Override
    public void initView() {
    }

    @OnClick(R.id.login_btn)
    public void loginOnClick(View view) {
        // If either field is empty, the method shows a tip and stops. Text is not trimmed, so a
        // name of only spaces passes this check.
        if (etUser.getText().toString().equals("") || etPasswork.getText().toString().equals("")) {
            ToastUtils.show(getString(R.string.editNullTips));
            return;
        }
        // The current auto-login flag is sent with the credentials, and the fourth argument is
        // always true from this screen.
        presenter.getWorkerData(etUser.getText().toString(),etPasswork.getText().toString(),isAuto,true);
    }

    @OnClick({R.id.auto_check_img, R.id.forgot_password_text})
    public void textOnClick(View view) {
        // One handler serves both views, so it branches on the id; any other id does nothing.
        switch (view.getId()) {
            case R.id.auto_check_img://自动登录
                isAuto = !isAuto;
                autoImg.setSelected(isAuto);
                break;
            case R.id.forgot_password_text://忘记密码
                goToActivity(ForgetPasswordView.class);
                break;
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onShowView(UserBean data) {
        // Opens the main screen and finishes this one, so Back does not return to the login form.
        goToActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onShowView() {
        // The callback with no data does the same as the one above.
        goToActivity(MainActivity.class);
        finish();
    }
}
