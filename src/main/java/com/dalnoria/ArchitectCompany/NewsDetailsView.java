/*
 * Shows one message in detail: initView reads its code from the intent NewsListView builds and
 * asks the presenter, whose answer arrives in onShowView with the title, text and date, or in
 * onError or onTokenError.
 */
package com.dalnoria.ArchitectCompany;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.NewsDetailBean;
import com.dalnoria.ArchitectCompany.imp.NewsDetailImp;
import com.dalnoria.ArchitectCompany.presenter.NewsDetailPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

public class NewsDetailsView extends BaseMVPActivity<NewsDetailPresenter> implements NewsDetailImp {


    @BindView(R.id.title_text)
    TextView tvTitle;

    @BindView(R.id.message_text)
    TextView tvMessage;

    @BindView(R.id.time_text)
    TextView tvTime;


    @Override
    protected NewsDetailPresenter createPresenter() {
        return new NewsDetailPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.messageForDetails));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // The code arrives under "DATA" inside the extra named "bundle", as NewsListView's item
        // click listener puts it.
        String code = getIntent().getBundleExtra("bundle").getString("DATA");
        presenter.getNewsDetail(code);

    }


    @Override
    public void onShowView(NewsDetailBean mData) {
        tvTitle.setText(mData.getTitle());
        // Two leading tabs indent the first line of the body text.
        tvMessage.setText("\t\t" + mData.getContent());
        tvTime.setText(mData.getCreatedate());
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));

        // The main screen is finished as well, so UserTypeView is not left with it behind.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }

        goToActivity(UserTypeView.class);

        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_news_detail;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }
}
