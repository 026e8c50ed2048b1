/*
 * Shows the profile page: a header with name, number and picture for the worker or the company
 * role, plus links to other screens. The header is first filled from the stored user and filled
 * again whenever a UserBean is posted on the default EventBus. Worker-only actions sit in a
 * section shown just for the worker role. Signing out clears the stored user and push
 * registration, then returns to the user-type screen.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dalnoria.ArchitectCompany.ContactMeView;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.StatementView;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.base.BaseFragment;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.ui.MaterialShopView;
import com.dalnoria.ArchitectCompany.ui.VIPDiscountView;
import com.dalnoria.ArchitectCompany.ui.worker.MasUpdateFressionView;
import com.dalnoria.ArchitectCompany.ui.worker.MasUpdatePwdView;
import com.dalnoria.ArchitectCompany.ui.worker.WorkerUpateDataView;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我
 */

public class MeFragment extends BaseFragment {
    @BindView(R.id.message_worker_layout)
    View messageView;
    @BindView(R.id.name_text)
    TextView tvName;
    @BindView(R.id.member_text)
    TextView tvMember;
    @BindView(R.id.ic_img)
    ImageView ic_img;

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this, mViewRoot);
        setTitleCenter(getString(R.string.me_title));
        // Registering here lets onEvent receive UserBean posts for as long as the fragment is
        // registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // A null stored user still sets the role's picture and section visibility, but leaves the
        // name and number texts as the layout has them.
        onInit(UserUtil.getUserForm());
    }

    private void onInit(UserBean form) {
        // The role in UserUtil.tab, not the bean passed in, decides which sub-bean is read; MAS
        // reads getWorkerData and every other value reads getCompBean.
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            messageView.setVisibility(View.VISIBLE);
            ic_img.setImageResource(R.mipmap.index_img_master);
            if (form != null) {
                tvName.setText(form.getWorkerData().getNickname());
                tvMember.setText(form.getWorkerData().getMas_no());
            }
        } else {
            if (form != null) {
                tvName.setText(form.getCompBean().getNickname());
                tvMember.setText(form.getCompBean().getComp_no());
            }
            ic_img.setImageResource(R.mipmap.index_img_boss);
            messageView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.liaison_layout, R.id.about_layout, R.id.shop_layout, R.id.vip_layout,
            R.id.ka_layout, R.id.help_layout, R.id.statemnt_layout})
    public void layoutOnClick(View v) {
        // Shop, VIP and contact open their own screens; the other four open StatementView with a
        // different key.
        switch (v.getId()) {
            case R.id.shop_layout:
                goToActivity(MaterialShopView.class);
                break;
            case R.id.vip_layout:
                goToActivity(VIPDiscountView.class);
                break;
            case R.id.ka_layout:
                toActvity(3);
                break;
            case R.id.help_layout:
                toActvity(4);
                break;
            case R.id.statemnt_layout:
                toActvity(5);
                break;
            case R.id.liaison_layout: // 联系我们
                goToActivity(ContactMeView.class);
                break;
            case R.id.about_layout:
                toActvity(7);
                break;

        }
    }

    /**
     * Puts the key under "KEY" in a bundle that is passed as "DATA", so StatementView picks its
     * content by that number.
     */
    private void toActvity(int key) {
        Bundle b = new Bundle();
        b.putInt("KEY", key);
        goToActivity(StatementView.class, "DATA", b);
    }

    /**
     * 工人更多功能
     */
    @OnClick({R.id.passwork_title_layout, R.id.message_title_layout, R.id.major_title_layout})
    public void workerOnClick(View v) {
        // Each of the three worker-section views opens its own editing screen.
        switch (v.getId()) {
            case R.id.passwork_title_layout:
                goToActivity(MasUpdatePwdView.class);
                break;
            case R.id.message_title_layout:
                goToActivity(WorkerUpateDataView.class);
                break;
            case R.id.major_title_layout:
                goToActivity(MasUpdateFressionView.class);
                break;
        }
    }

    @OnClick({R.id.signOut_btn})
    public void loginOut(View v) {
        // The stored user is cleared before the next screen opens, and the host activity is
        // finished so going back cannot return here.
        UserUtil.clearUserForm();
        goToActivity(UserTypeView.class);
        getActivity().finish();
        ToastUtils.show(getString(R.string.me_exitTips));
        // Removes the push alias and replaces the push tags with the single string from
        // R.string.me_pushClear, both with sequence 1.
        JPushInterface.deleteAlias(getActivity(), 1);
        Set<String> set = new HashSet<>();
        set.add(getString(R.string.me_pushClear));
        JPushInterface.setTags(getActivity(), 1, set);
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears EventBus's cached subscriber and event-type lookups.
        EventBus.clearCaches();
    }

    @Subscribe
    public void onEvent(UserBean form) {
        // A null post is ignored so the header keeps its current values.
        if (form != null) {
            onInit(form);
        }
    }
}
