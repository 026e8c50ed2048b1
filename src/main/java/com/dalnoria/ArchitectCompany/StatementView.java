/*
 * Shows one text page in a titled screen, picked by the integer stored under "KEY" in the "DATA"
 * bundle extra. Some keys show a fixed placeholder text, while others pass a string code to the
 * presenter. The presenter's reply arrives in onShowArticle and is rendered as HTML. Presenter
 * failures show a toast and close the screen, and a token failure also closes MainActivity's
 * instance and opens UserTypeView.
 */
package com.dalnoria.ArchitectCompany;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.InformationBean;
import com.dalnoria.ArchitectCompany.imp.StatementImp;
import com.dalnoria.ArchitectCompany.presenter.StatementPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

public class StatementView extends BaseMVPActivity<StatementPresenter> implements StatementImp {

    @BindView(R.id.message_text)
    TextView tvContent;

    @Override
    protected StatementPresenter createPresenter() {
        return new StatementPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_statemnt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This title stays if KEY matches no case, for example a missing KEY, which reads as 0.
        // The text then stays as the layout left it.
        setTitleCenter(getString(R.string.statemnt));
        // The starting intent must carry the "DATA" bundle; otherwise bundle is null and the
        // getInt call throws.
        Bundle bundle = getIntent().getBundleExtra("DATA");
        switch (bundle.getInt("KEY")){
            case 1:
                setTitleCenter(getString(R.string.shop));
                tvContent.setText(getString(R.string.no_data));
                break;
            case 2:
                setTitleCenter(getString(R.string.vip));
                tvContent.setText(getString(R.string.no_data));
                break;
            case 3:
                setTitleCenter(getString(R.string.ka));
                presenter.getData("apply_card");
                break;
            // For example, KEY 4 sets the help title and requests the "guidance_help" article,
            // whose desc field later fills tvContent.
            case 4:
                setTitleCenter(getString(R.string.help));
                presenter.getData("guidance_help");
                break;
            case 5:
                setTitleCenter(getString(R.string.statemnt));
                presenter.getData("terms_conditions");
                break;
            // Key 6 only sets its title: no request is made, so the text is left untouched.
            case 6:
                setTitleCenter(getString(R.string.liaison));
                break;
            case 7:
                setTitleCenter(getString(R.string.about_me));
                presenter.getData("about_us");
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onShowArticle(InformationBean bean) {
        tvContent.setText(Html.fromHtml(bean.getDesc()));

    }

    @Override
    public void onUpload() {

    }

    @Override
    public void isUnLogin(Boolean unLogin) {
        // Only a true flag sends the user to the user-type screen and ends this one; false changes
        // nothing.
        if (unLogin){
            goToActivity(UserTypeView.class);
            finish();
        }
    }

    @Override
    public void onError(String errot) {
        ToastUtils.show(errot);
        finish();
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        if (MainActivity.instance != null)
            MainActivity.instance.finish();
        goToActivity(UserTypeView.class);
        finish();
    }
}
