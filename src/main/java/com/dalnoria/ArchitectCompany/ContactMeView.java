/*
 * Contact screen: on start it asks the presenter for the article keyed "contact_us" and shows that
 * article's HTML description, and the send button uploads the typed message. A finished upload
 * shows a toast and closes the screen. isUnLogin(true) and token errors both send the user to user
 * type selection, and a token error also closes MainActivity if it is open.
 */
package com.dalnoria.ArchitectCompany;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.InformationBean;
import com.dalnoria.ArchitectCompany.imp.StatementImp;
import com.dalnoria.ArchitectCompany.presenter.StatementPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

public class ContactMeView extends BaseMVPActivity<StatementPresenter> implements StatementImp {

    @BindView(R.id.context_view)
    TextView tvContext;
    @BindView(R.id.contect_edit)
    EditText etContect;

    @Override
    public void initData(Bundle mBundle) {
        // Binds tvContext and etContect, which onShowArticle and sendOnClick use.
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.liaison));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        presenter.getData("contact_us");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_contact_me;
    }

    @Override
    protected StatementPresenter createPresenter() {
        return new StatementPresenter(this);
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @OnClick(R.id.send_out_text)
    public void sendOnClick(View v){
        // Sends the text exactly as typed; an empty field goes through as an empty string.
        presenter.upload(etContect.getText().toString());
    }

    @Override
    public void onUpload() {
        ToastUtils.show(getString(R.string.call_finish));
        finish();
    }

    @Override
    public void onShowArticle(InformationBean json) {
        // desc is parsed as HTML, so tags in it render as formatting rather than showing as text.
        tvContext.setText(Html.fromHtml(json.getDesc()));
    }

    @Override
    public void isUnLogin(Boolean b) {
        // false leaves the screen as it is.
        if(b){
            goToActivity(UserTypeView.class);
            finish();
        }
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
