/*
 * Shows one discount entry. initView reads an id from the "bundle" extra under "DATA" and asks the
 * presenter for it. onShowView then fills the image, title, address, phone and text. The title bar
 * first shows a fixed label from initData and takes the entry title once data arrives. A lost
 * login or a token error sends the user to UserTypeView and closes this screen; other errors are
 * only toasted.
 */
package com.dalnoria.ArchitectCompany.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.DiscountDetailBean;
import com.dalnoria.ArchitectCompany.imp.DiscountDetailImp;
import com.dalnoria.ArchitectCompany.presenter.DiscountDetailPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.bumptech.glide.Glide;

public class DiscountDetailView extends BaseMVPActivity<DiscountDetailPresenter> implements DiscountDetailImp {
    @BindView(R.id.ic_img)
    ImageView img;
    @BindView(R.id.title_text)
    TextView tvTitle;
    @BindView(R.id.address_text)
    TextView tvAddress;
    @BindView(R.id.phone_text)
    TextView tvPhone;
    @BindView(R.id.about_text)
    TextView tvAbout;

    @Override
    protected DiscountDetailPresenter createPresenter() {
        return new DiscountDetailPresenter(this);
    }

    @Override
    public void onShowView(DiscountDetailBean bean) {
        // Glide shows R.mipmap.img_noting while the image is loading.
        Glide.with(this).load(bean.getImg()).placeholder(R.mipmap.img_noting).into(img);
        tvTitle.setText(bean.getTitle());
        tvAddress.setText(bean.getAddress());
        tvPhone.setText(bean.getPhone());
        tvAbout.setText(bean.getContent());
        // Replaces the fixed title set in initData with the entry's own title.
        setTitleCenter(bean.getTitle());
    }

    @Override
    public void onError(String e) {
        ToastUtils.show(e);
    }

    @Override
    public void isLogin(Boolean isLogin) {
        if (!isLogin) {
            ToastUtils.show(getString(R.string.vipZone_outTips));
            goToActivity(UserTypeView.class);
            finish();
        }
    }

    @Override
    public void onTokenError() {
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

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleCenter(getString(R.string.vipZone));
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The caller must put a Bundle under "bundle" holding the id under "DATA". Without it,
        // getBundleExtra returns null and bundle.getString throws a NullPointerException.
        String id = bundle.getString("DATA");
        presenter.getShopData(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_discount_detail;
    }
}
