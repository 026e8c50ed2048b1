/*
 * Lets the user set a new password: both fields must be filled and match before the presenter gets
 * the account id and the new password. The id comes from the launching intent, where
 * ForgetPasswordView puts it. On success the user goes to the worker or employer login screen
 * depending on UserUtil.tab. A token error closes MainActivity if it is open and restarts at user
 * type selection.
 */
package com.dalnoria.ArchitectCompany;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.UpdatedPassWorkBean;
import com.dalnoria.ArchitectCompany.employer.EmployerLoginView;
import com.dalnoria.ArchitectCompany.imp.ChangeImp;
import com.dalnoria.ArchitectCompany.presenter.ChangePassPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.dalnoria.ArchitectCompany.worker.WorkerLoginView;

public class ChangeView extends BaseMVPActivity<ChangePassPresenter> implements ChangeImp {

    @BindView(R.id.new_password1_et)
    EditText etPassWork1;
    @BindView(R.id.new_password2_et)
    EditText etPassWork2;

    @Override
    public void initData(Bundle mBundle) {
        // Binds the two password fields and the finish_text click handler; finishOnClick reads
        // those fields when it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mTitleCenter.setText(getString(R.string.change_password));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_changepassword;
    }

    @Override
    protected ChangePassPresenter createPresenter() {
        return new ChangePassPresenter(this);
    }

    @OnClick(R.id.finish_text)
    public void finishOnClick(View v){
        String passWord1 = etPassWork1.getText().toString();
        String passWord2 = etPassWork2.getText().toString();
        // Empty fields are checked first, so two empty fields show the empty-field tip rather than
        // reaching the match check.
        if(passWord1.equals("") || passWord2.equals("")){
            ToastUtils.show(getString(R.string.editNullTips));
            return;
        }
        if(!passWord1.equals(passWord2)){
            ToastUtils.show(getString(R.string.register_pwdDisagree));
            return;
        }
        // Requires the launching intent to carry a Bundle extra named "bundle" holding the "id"
        // string.
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        String id = bundleExtra.getString("id");
        // Only passWord1 is sent, since at this point it equals passWord2.
        presenter.getData(id,passWord1);
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onShowView(UpdatedPassWorkBean json) {
        // Any tab value other than MAS leads to the employer login.
        if(UserUtil.tab.equals(UserUtil.MAS)){
            goToActivity(WorkerLoginView.class);
        }else {
            goToActivity(EmployerLoginView.class);
        }
        finish();
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        // The static MainActivity.instance may be null, so it is checked before finishing.
        if(MainActivity.instance != null){
            MainActivity.instance.finish();
        }
        goToActivity(UserTypeView.class);
        finish();
    }
}
