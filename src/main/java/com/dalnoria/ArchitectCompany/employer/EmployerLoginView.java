/*
 * Company login screen built on BaseMVPActivity. initView shows the boss image and company name,
 * and initData binds the views and sets the title and back button. The login button sends name,
 * password and the isAuto flag to CompLoginPresenter, but only when neither field is empty. The
 * presenter answers through onError, which shows the message as a toast, or onShowView, which
 * opens MainActivity and closes this screen.
 */
package com.dalnoria.ArchitectCompany.employer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.ForgetPasswordView;
import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.imp.CompLoginImp;
import com.dalnoria.ArchitectCompany.presenter.CompLoginPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

/**
 * 企业登陆
 */

public class EmployerLoginView extends BaseMVPActivity<CompLoginPresenter> implements CompLoginImp {

    @BindView(R.id.ic_img)
    ImageView icImg;
    @BindView(R.id.ic_name_text)
    TextView tvName;
    @BindView(R.id.editText)
    EditText etName;
    @BindView(R.id.editText2)
    EditText etPassWork;
    @BindView(R.id.auto_check_img)
    View autoImg;

    /**
     * Starts false and is mirrored in autoImg's selected state. It is the third argument to
     * presenter.getData.
     */
    private boolean isAuto = false;

    @Override
    public int getLayoutId() {
        return R.layout.view_login;
    }

    @Override
    public void initData(Bundle b) {
        // Binding has to come first, because autoImg and the other bound fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        autoImg.setSelected(isAuto);
        mTitleCenter.setText(getString(R.string.login));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void initView() {
        icImg.setImageResource(R.mipmap.index_img_boss);
        tvName.setText(R.string.company);
    }

    @OnClick(R.id.login_btn)
    public void loginOnClick(View v) {
        // Only exact empty strings are rejected, so input made only of spaces still reaches the
        // presenter.
        if (etName.getText().toString().equals("") || etPassWork.getText().toString().equals("")) {
            ToastUtils.show(getString(R.string.editNullTips));
        } else {
            presenter.getData(etName.getText().toString(), etPassWork.getText().toString(),isAuto);
        }
    }

    @Override
    public void onError(String str) {
        ToastUtils.show(str);
    }

    @Override
    public void onShowView() {
        goToActivity(MainActivity.class);
        finish();
    }

    @Override
    protected CompLoginPresenter createPresenter() {
        return new CompLoginPresenter(this);
    }

    @OnClick({R.id.auto_check_img, R.id.forgot_password_text})
    public void textOnClick(View view) {
        switch (view.getId()) {
            case R.id.forgot_password_text:
                goToActivity(ForgetPasswordView.class);
                break;
            case R.id.auto_check_img:
                // The flag and the image's selected state change together, so what the user sees
                // matches what getData receives.
                isAuto = !isAuto;
                autoImg.setSelected(isAuto);
                break;
        }
    }

}
