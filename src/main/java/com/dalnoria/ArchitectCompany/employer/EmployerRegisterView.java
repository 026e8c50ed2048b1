/*
 * Employer registration screen. The next button runs submit, which checks in order that all five
 * fields are non-empty, the two passwords match, and the terms box is ticked. It shows a toast for
 * the first check that fails, and only when all pass does it map the chosen radio button to type
 * "1" or "2" and call presenter.getRegister. The statement text opens StatementView, and the
 * checkbox image toggles isCheckbox. A successful registration shows a toast, opens MainActivity
 * and finishes this screen.
 */
package com.dalnoria.ArchitectCompany.employer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.StatementView;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.imp.CompRegisterImp;
import com.dalnoria.ArchitectCompany.presenter.CompRegisterPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

public class EmployerRegisterView extends BaseMVPActivity<CompRegisterPresenter> implements CompRegisterImp{

    @BindView(R.id.radioGroup2)
    RadioGroup typeGroup;
    @BindView(R.id.address_edit)
    EditText etAddress;
    @BindView(R.id.user_name_edit)
    EditText etUserName;
    @BindView(R.id.passwork_edit)
    EditText etPasswork;
    @BindView(R.id.passwork2_edit)
    EditText etPasswork2;
    @BindView(R.id.phone_ed)
    EditText etPhone;
    @BindView(R.id.checkbox_img)
    ImageView checkboxImg;

    @Override
    public int getLayoutId() {
        return R.layout.view_emp_register;
    }

    /**
     * Type codes passed as the first argument to getRegister, with "1" for radioButton and "2" for
     * radioButton2.
     */
    private final String comp = "1";//招聘方编号
    private final String contractor = "2";//包工头编号

    /**
     * Mirrors checkboxImg's selected state, and submit refuses to register while it is false.
     */
    private Boolean isCheckbox = false;

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle b) {
        // Must run before any bound field is read, or they are still null.
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.register));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected CompRegisterPresenter createPresenter() {
        return new CompRegisterPresenter(this);
    }

    @OnClick({R.id.next_btn,R.id.statementhint_text,R.id.checkbox_img})
    public void rxOnClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                submit();
                break;
            case R.id.statementhint_text:
                Bundle bundle = new Bundle();
                // StatementView receives this bundle under the "DATA" key, with KEY set to 5.
                bundle.putInt("KEY", 5);
                goToActivity(StatementView.class, "DATA", bundle);
                break;
            case R.id.checkbox_img:
                isCheckbox = !isCheckbox;
                checkboxImg.setSelected(isCheckbox);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String str) {
        ToastUtils.show(str);
    }

    @Override
    public void onShowView() {
        ToastUtils.show(getString(R.string.register_successTips));
        goToActivity(MainActivity.class);
        finish();
    }

    private void submit() {
        String address = etAddress.getText().toString();
        String userName = etUserName.getText().toString();
        String passWord = etPasswork.getText().toString();
        String checkPassWord = etPasswork2.getText().toString();
        String phone = etPhone.getText().toString();
        // Only exact empty strings count as missing, so fields holding only spaces pass this
        // check.
        if (address.equals("") || userName.equals("") || passWord.equals("") || checkPassWord.equals("")
                ||phone.equals("")) {
            ToastUtils.show(getString(R.string.register_editNullTips));
        } else {
            if (!passWord.equals(checkPassWord)) {
                ToastUtils.show(getString(R.string.register_pwdDisagree));
            } else {
                if (!isCheckbox){
                    ToastUtils.show(getString(R.string.register_agreeTerms));
                }else{
                    // Starts as comp, so if no radio button is checked (getCheckedRadioButtonId
                    // returns -1) the default branch keeps type "1".
                    String tab = comp;
                    switch (typeGroup.getCheckedRadioButtonId()) {
                        case R.id.radioButton:
                            tab = comp;
                            break;
                        case R.id.radioButton2:
                            tab = contractor;
                            break;
                        default:
                            break;
                    }
                    // The address, user name, password and phone are sent as typed. The
                    // confirmation copy is used only for the match check.
                    presenter.getRegister(tab,address,userName,passWord,phone);
                }
            }
        }
    }
}
