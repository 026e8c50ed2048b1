/*
 * Starts a password reset: the user enters an account number and a phone number, and the presenter
 * checks them and returns an id. That id is handed to ChangeView, where the new password is set. A
 * second link asks the presenter for an information text and shows it in an OtherDialog. Errors
 * are shown as toasts; a token error closes MainActivity if it is open and goes to user type
 * selection.
 */
package com.dalnoria.ArchitectCompany;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.ForgetPassWordBean;
import com.dalnoria.ArchitectCompany.bean.InformationBean;
import com.dalnoria.ArchitectCompany.imp.ForgetPassWordImp;
import com.dalnoria.ArchitectCompany.lsyout.OtherDialog;
import com.dalnoria.ArchitectCompany.presenter.ForgetPassWordPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

public class ForgetPasswordView extends BaseMVPActivity<ForgetPassWordPresenter> implements ForgetPassWordImp {

    @BindView(R.id.phone_et)
    EditText etPhone;
    @BindView(R.id.user_num_et)
    EditText etUser;

    @Override
    public void initData(Bundle mBundle) {
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mTitleCenter.setText(getString(R.string.reset_password_title));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_forgot_password;
    }

    @Override
    protected ForgetPassWordPresenter createPresenter() {
        return new ForgetPassWordPresenter(this);
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @OnClick(R.id.next_btn)
    public void nextOnClick(View v){
        String userNo = etUser.getText().toString();
        String phone = etPhone.getText().toString();
        // Both fields must be non-empty; input of only spaces passes this check.
        if(userNo.equals("") || phone.equals("")){
            ToastUtils.show(getString(R.string.registerMas3_));
            return;
        }
        presenter.getData(etUser.getText().toString(),etPhone.getText().toString());
    }

    @OnClick(R.id.other_text)
    public void otherOnClick(View v){
        presenter.getDiaogData();
    }

    @Override
    public void onShowView(ForgetPassWordBean json) {
        Bundle bundle = new Bundle();
        // Puts the id under "id" inside a Bundle extra named "bundle", the exact keys
        // ChangeView.finishOnClick reads.
        bundle.putString("id",json.getId());
        goToActivity(ChangeView.class,"bundle",bundle);
        finish();

    }

    @Override
    public void onDialog(InformationBean json) {
        OtherDialog d = new OtherDialog(this);
        // The dialog is shown first, then its message is set from the returned description.
        d.show();
        d.setTvMessage(json.getDesc());
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        if(MainActivity.instance != null){
            MainActivity.instance.finish();
        }
        goToActivity(UserTypeView.class);
        finish();
    }
}
