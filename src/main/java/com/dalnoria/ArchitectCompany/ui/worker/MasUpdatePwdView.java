/*
 * Change-password form. The three fields are checked locally, and only then are the old, new and
 * confirmation values sent through the presenter. A success callback shows a toast and closes the
 * screen. onError shows the server message, and onTokenError sends the user back to the user-type
 * screen.
 */
package com.dalnoria.ArchitectCompany.ui.worker;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.ChangePassWordBean;
import com.dalnoria.ArchitectCompany.bean.EventMasWorking;
import com.dalnoria.ArchitectCompany.imp.MasEditPwdImp;
import com.dalnoria.ArchitectCompany.presenter.MasUpdatePwdPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MasUpdatePwdView extends BaseMVPActivity<MasUpdatePwdPresenter> implements MasEditPwdImp {

    @BindView(R.id.user_num_et)
    EditText etOldPwd;
    @BindView(R.id.user_pwd_et)
    EditText etNewpwd;
    @BindView(R.id.user_cpwd_et)
    EditText etcpwd;

    @Override
    protected MasUpdatePwdPresenter createPresenter() {
        return new MasUpdatePwdPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_mas_update_pwd;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleCenter("更改密碼");
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.finish_btn)
    public void finishView(View view) {
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewpwd.getText().toString();
        String cpwd = etcpwd.getText().toString();
        // Only exact empty strings are refused, so a field of spaces counts as filled in.
        if(oldPwd.equals("")||newPwd.equals("")||cpwd.equals("")){
            ToastUtils.show(getString(R.string.modifyPwd_editTips));
            return;
        }
        // For example, new "abc1" with confirmation "abc2" stops here with the mismatch toast, and
        // nothing is sent.
        if(!newPwd.equals(cpwd)){
            ToastUtils.show(getString(R.string.modifyPwd_pwdDisagree));
            return;
        }
        // The confirmation is sent too, even though it already equals the new password at this
        // point.
        presenter.getUpdatePwd(oldPwd, newPwd, cpwd);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onShowView(ChangePassWordBean data) {
        ToastUtils.show("修改成功");
        finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onTokenError() {
        // The main activity is closed if it exists before the user-type screen is opened.
        ToastUtils.show(getString(R.string.id_errTips));
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        goToActivity(UserTypeView.class);
        finish();
    }

    @Subscribe
    public void onEvent(EventMasWorking event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        // clearCaches empties EventBus's process-wide lookup caches, which affects every EventBus
        // user, not just this screen.
        EventBus.clearCaches();
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }
}
