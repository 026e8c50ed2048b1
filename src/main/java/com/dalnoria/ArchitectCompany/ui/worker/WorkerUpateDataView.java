/*
 * Lets a worker edit their stored profile. initView fills five fields from the locally stored
 * user, and confirm checks the input before passing it to the presenter. When the presenter
 * reports back through the WorkerUpateDataImp callbacks, onShowView copies the field text into the
 * stored user, saves it, posts it on EventBus and closes the screen. onError shows a message, and
 * onTokenError sends the user back to UserTypeView.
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
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.imp.WorkerUpateDataImp;
import com.dalnoria.ArchitectCompany.presenter.WorkerUpateDataPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkerUpateDataView extends BaseMVPActivity<WorkerUpateDataPresenter> implements
        WorkerUpateDataImp {
    @BindView(R.id.user_name_edit)
    EditText etName;

    @BindView(R.id.user_phone_edit)
    EditText etPhone;

    @BindView(R.id.daily_from_edit)
    EditText etDailyForm;

    @BindView(R.id.daily_to_edit)
    EditText etDailyTo;

    @BindView(R.id.remark_edit)
    EditText etRemark;
    @Override
    public int getLayoutId() {
        return R.layout.view_worker_upate_data;
    }


    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The bound fields are null until this call, so initView and confirm depend on it having
        // run first.
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.modifyMasData));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This is paired with the unregister in onDestroy. EventBus refuses to register a class
        // that has no @Subscribe method, and onEvent supplies that method.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {

        // Every field is read through getWorkerData(), so the stored user must already hold worker
        // data when this screen opens.
        UserBean userBean = UserUtil.getUserForm();

        etName.setText(userBean.getWorkerData().getNickname());
        etPhone.setText(userBean.getWorkerData().getPhone());
        etDailyForm.setText(userBean.getWorkerData().getDaily_from());
        etDailyTo.setText(userBean.getWorkerData().getDaily_to());
        etRemark.setText(userBean.getWorkerData().getRemark());
    }




    @Override
    public void onShowView() {
        // The values saved here are re-read from the fields, not the ones confirm sent. The bean
        // is saved before it is posted, so subscribers that reload from UserUtil see the new
        // values.
        ToastUtils.show(getString(R.string.modifyMasData_finishTips));
        UserBean userBean = UserUtil.getUserForm();
        userBean.getWorkerData().setNickname(etName.getText().toString());
        userBean.getWorkerData().setPhone(etPhone.getText().toString());
        userBean.getWorkerData().setDaily_from(etDailyForm.getText().toString());
        userBean.getWorkerData().setDaily_to(etDailyTo.getText().toString());
        userBean.getWorkerData().setRemark(etRemark.getText().toString());
        UserUtil.saveUserForm(userBean);
        EventBus.getDefault().post(userBean);
        finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onTokenError() {
        // MainActivity.instance may be null when no main screen exists, so it is only finished
        // when present.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        goToActivity(UserTypeView.class);
        ToastUtils.show(getString(R.string.id_errTips));
        finish();
    }

    @Override
    protected WorkerUpateDataPresenter createPresenter() {
        return new WorkerUpateDataPresenter(this);
    }

    @OnClick(R.id.ok_confirm)
    public void confirm(View v) {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String dailyFrom = etDailyForm.getText().toString();
        String dailyTo = etDailyTo.getText().toString();
        String remark = etRemark.getText().toString();
        // Input is rejected only when all five fields are empty. A single non-empty field is
        // enough to pass this check.
        if (name.equals("") && phone.equals("") && dailyFrom.equals("") && dailyTo.equals("") && remark.equals("")) {
            ToastUtils.show(getString(R.string.modifyPwd_editTips));
            return;
        }
        // The daily range must not run backwards: "800" to "600" is rejected, and equal values
        // pass. An empty end is not compared.
        if (!dailyFrom.equals("") && !dailyTo.equals("") && Float.parseFloat(dailyFrom) > Float.parseFloat(dailyTo)) {
            ToastUtils.show(getString(R.string.modifyMasData_moneyScopeErrTips));
            return;
        }
        // getData takes remark second, before phone, which differs from the field order. Keep this
        // order in step with the presenter's signature.
        presenter.getData(name, remark, phone, dailyFrom, dailyTo);
    }

    @Subscribe
    public void onEvent(UserBean userBean) {
    }

    @Override
    protected void onDestroy() {
        // Detaching the presenter drops its reference to this activity. Clearing the caches
        // empties EventBus's static caches of subscriber methods and event types.
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
        EventBus.getDefault().unregister(this);
        EventBus.clearCaches();
    }
}
