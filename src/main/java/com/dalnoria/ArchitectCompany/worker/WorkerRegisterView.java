/*
 * First step of worker registration. The form collects an address, a user name, a password entered
 * twice, a phone number and a daily wage range. next() checks the form and asks the presenter to
 * register the user name and phone. On success, onShowView reads the form again into a
 * GetWorkerRegisterBean and sends it to RegisterProfessionView under "bean" in a "DATA" bundle,
 * where the professions are added. A token error closes the main screen and returns to
 * UserTypeView.
 */
package com.dalnoria.ArchitectCompany.worker;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.StatementView;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.GetWorkerRegisterBean;
import com.dalnoria.ArchitectCompany.imp.WorkerRegisterImp;
import com.dalnoria.ArchitectCompany.presenter.WorkerReisgterPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

public class WorkerRegisterView extends BaseMVPActivity<WorkerReisgterPresenter> implements WorkerRegisterImp {
    @BindView(R.id.checkbox_img)
    ImageView checkboxImg;
    @BindView(R.id.address_edit)
    EditText etAds;
    @BindView(R.id.username_edit)
    EditText etUserName;
    @BindView(R.id.passwork_edit)
    EditText etPassWork;
    @BindView(R.id.passwork2_edit)
    EditText etPassWork2;
    @BindView(R.id.phonenum_edit)
    EditText etPhone;
    @BindView(R.id.dailywage_edit1)
    EditText etDaily_from;
    @BindView(R.id.dailywage_edit2)
    EditText etDaily_to;
    /**
     * Records agreement to the terms. The checkbox image toggles it, and next() will not submit
     * while it is false; it starts false, so it is never null.
     */
    private Boolean isCheckbox = false;

    @Override
    public int getLayoutId() {
        return R.layout.view_worker_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ApplicationCenter.addActivity(this);
    }

    @Override
    public void initView() {
        setTitleCenter(getString(R.string.register));// 注册,设置为居中显示
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//事件，退出本Activity
                WorkerRegisterView.this.finish();
            }
        });
    }

    @OnClick({R.id.next_btn, R.id.checkbox_img, R.id.statementhint_text})
    public void rxOnClick(View view) {
        // The checkbox, the statement hint and the next button share this handler, and it tells
        // them apart by view id.
        switch (view.getId()) {
            case R.id.checkbox_img:
                isCheckbox = !isCheckbox;
                checkboxImg.setSelected(isCheckbox);
                break;
            case R.id.statementhint_text:
                Bundle bundle = new Bundle();
                bundle.putInt("KEY", 5);
                goToActivity(StatementView.class, "DATA", bundle);
                break;
            case R.id.next_btn:
                next();
                break;
        }
    }

    private void next() {
        // Only the user name is trimmed. The passwords are compared exactly as typed, so a
        // trailing space on one makes them differ.
        String username = etUserName.getText().toString().trim();
        String psw = etPassWork.getText().toString();
        String psw2 = etPassWork2.getText().toString();
        // For example, a user name of two spaces trims to empty and fails this check, while a
        // phone of one space is not empty and passes.
        if (username.isEmpty() || etAds.getText().toString().equals("")
                || etPassWork.getText().toString().equals("")
                || etPassWork2.getText().toString().equals("")
                || etPhone.getText().toString().equals("")
                || etDaily_from.getText().toString().equals("")
                || etDaily_to.getText().toString().equals("")
                ) {
            ToastUtils.show(getString(R.string.register_editTips));
            return;
        }
        // The checks run in order: empty fields, then the password match, then the terms box. The
        // first check that fails shows its tip and stops.
        if (!psw.equals(psw2)) {
            ToastUtils.show(getString(R.string.modifyPwd_pwdDisagree));
            return;
        }
        if (!isCheckbox) {
            ToastUtils.show(getString(R.string.register_agreeTerms));
            return;
        }
        // Only the user name and phone go to the presenter here. The password and the other fields
        // wait until onShowView builds the bean.
        presenter.getRegister(username, etPhone.getText().toString());
    }

    @Override
    protected WorkerReisgterPresenter createPresenter() {
        return new WorkerReisgterPresenter(this);
    }

    @Override
    public void onShowView(BaseBean data) {
        // Fields are read again at callback time; the user name is trimmed as it was when checked
        // in next().
        GetWorkerRegisterBean bean = new GetWorkerRegisterBean();
        // The address field fills the bean's nickname.
        bean.setNickname(etAds.getText().toString());
        bean.setLoginname(etUserName.getText().toString().trim());
        // Only the first password is stored; next() found it equal to the second when it ran.
        bean.setLoginpsd(etPassWork.getText().toString());
        bean.setPhone(etPhone.getText().toString());
        bean.setDaily_from(etDaily_from.getText().toString());
        bean.setDaily_to(etDaily_to.getText().toString());
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        // RegisterProfessionView reads the bean from the intent's "DATA" bundle under "bean", so
        // these keys must match there.
        goToActivity(RegisterProfessionView.class, "DATA", bundle);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onTokenError() {
        // Shows the id error tip and finishes MainActivity's static instance when one is set.
        // Unlike RegisterProfessionView, it then opens UserTypeView before closing this screen.
        ToastUtils.show(getString(R.string.id_errTips));
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        goToActivity(UserTypeView.class);
        finish();
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }
}
