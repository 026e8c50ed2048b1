/*
 * Hosts the five-tab main screen, keeping one fragment per tab inside R.id.frameLayout. initData
 * builds the fragment list by user role and restores it after recreation; initView adds the
 * current fragment at once, or asks the presenter for user data first. Tab clicks reach
 * switchContent, which hides the old fragment and adds or shows the new one. dex holds the shown
 * index between these calls and across onSaveInstanceState. A BeanEvent can queue a jump to tab 1
 * for the next onResume.
 */
package com.dalnoria.ArchitectCompany;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.base.BaseMVPActivity;
import com.dalnoria.ArchitectCompany.bean.BeanEvent;
import com.dalnoria.ArchitectCompany.fragment.ApplyFragment;
import com.dalnoria.ArchitectCompany.fragment.ContactFrament;
import com.dalnoria.ArchitectCompany.fragment.EmployerProuductFragment;
import com.dalnoria.ArchitectCompany.fragment.JobFragment;
import com.dalnoria.ArchitectCompany.fragment.MainFrament;
import com.dalnoria.ArchitectCompany.fragment.MasProuductFragment;
import com.dalnoria.ArchitectCompany.fragment.MeFragment;
import com.dalnoria.ArchitectCompany.fragment.RecruitsFragment;
import com.dalnoria.ArchitectCompany.imp.MainAImp;
import com.dalnoria.ArchitectCompany.presenter.MainAPresenter;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseMVPActivity<MainAPresenter> implements MainAImp {


    /**
     * Tab views in the same order as fragment indexes 0 to 4, so viewList.get(dex) is always the
     * tab for fragmentList.get(dex).
     */
    @BindViews({R.id.main_layout, R.id.product_layout, R.id.word_layout, R.id.apply_layout, R.id.me_layout})
    List<View> viewList;

    @BindView(R.id.tab_right_text)
    TextView tvRight;

    @BindView(R.id.tab_center_text)
    TextView tvCenter;


    /**
     * Holds five fragments once initData has run: MainFrament at 0, three chosen by UserUtil.tab
     * at 1 to 3, and MeFragment at 4.
     */
    List<Fragment> fragmentList;
    /**
     * Index of the fragment now shown; starts at 0 and is saved under CURRENT_INDEX.
     */
    private int dex = 0;

    private String CURRENT_INDEX = "index";

    /**
     * Set by events on a status 1001 event, and read once by onResume, which then switches to tab
     * 1.
     */
    private Boolean updata_prc = false;

    private Boolean dataNews = false;

    /**
     * Set in initData so other screens can finish this activity, as NewsDetailsView and
     * NewsListView do on a token error.
     */
    public static MainActivity instance;


    @OnClick({R.id.main_layout, R.id.product_layout, R.id.word_layout, R.id.apply_layout, R.id.me_layout})
    public void tabViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.main_layout:
                switchContent(0);
                break;

            case R.id.product_layout:
                switchContent(1);
                break;


            case R.id.word_layout:
                switchContent(2);
                break;


            case R.id.apply_layout:
                switchContent(3);
                break;

            case R.id.me_layout:
                switchContent(4);
                break;

        }

    }


    /**
     * Clears every tab's selected state and selects the one at dex. It compares against this.dex,
     * so it must run before switchContent stores the new index; run after it, the check would
     * always return early.
     */
    private void selectedlayout(int dex) {
        if (this.dex == dex) {
            return;
        }
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setSelected(false);
        }
        viewList.get(dex).setSelected(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; events receives BeanEvent posts in
        // between.
        EventBus.getDefault().register(this);
        instance = this;
        fragmentList = new ArrayList<>();

        // The role test picks the three middle fragments, so the list has five entries for either
        // role, matching the five tab views.
        fragmentList.add(new MainFrament());
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            fragmentList.add(new MasProuductFragment());
            fragmentList.add(new JobFragment());
            fragmentList.add(new ApplyFragment());
        } else {
            fragmentList.add(new EmployerProuductFragment());
            fragmentList.add(new RecruitsFragment());
            fragmentList.add(new ContactFrament());
        }


        fragmentList.add(new MeFragment());

        // After recreation the fragments are read back under the keys "0" to "4" that
        // onSaveInstanceState writes, each at its own position. A tab never opened has no key and
        // keeps the new fragment built above. The shown tab comes back under CURRENT_INDEX.
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is missing, which falls back to the first tab.
            dex = savedInstanceState.getInt(CURRENT_INDEX);
            for (int i = 0; i < 5; i++) {
                if (getSupportFragmentManager().getFragment(savedInstanceState, i + "") != null) {
                    fragmentList.set(i, getSupportFragmentManager().getFragment(savedInstanceState, i + ""));
                }

            }
        }
    }

    @Override
    public void initView() {
        if (UserUtil.tab.equals(UserUtil.MAS)) {
            tvCenter.setText(getString(R.string.job));
            tvRight.setText(getString(R.string.apply));
        } else {
            tvCenter.setText(getString(R.string.seekWorker));
            tvRight.setText(getString(R.string.contact));
        }
        // 用户资料为空时先请求，成功后在 onShowView 中添加页面
        if (UserUtil.getUserForm().getCompBean() == null && UserUtil.getUserForm().getWorkerData() == null) {
            presenter.getUserData();

        } else if (!fragmentList.get(dex).isAdded()) {
            // Profile data is already present, so the current tab's fragment is added at once,
            // unless it was restored after recreation.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout, fragmentList.get(dex))
                    .commit();
        }
        // The tab is marked selected in both branches, even while its fragment waits for user
        // data.
        viewList.get(dex).setSelected(true);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // switchContent returns early when tab 1 is already shown; the flag is cleared either way.
        if (updata_prc) {
            switchContent(1);
            updata_prc = false;
        }

    }

    @Override
    protected MainAPresenter createPresenter() {
        return new MainAPresenter(this);
    }

    /**
     * Adds the fragment at dex to the frame without the isAdded check that initView makes.
     */
    @Override
    public void onShowView() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout, fragmentList.get(dex))
                .commit();

    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        goToActivity(UserTypeView.class);
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /*
    下面是对界面的处理问题
     */

    public void switchContent(int dex) {
        // An unchanged index returns at once. Example: going from tab 0 to tab 2 the first time,
        // fragment 2 is not added, so 0 is hidden and 2 added; going back, 0 is already added, so
        // 2 is hidden and 0 shown. This class never removes a fragment, so each keeps its state.
        if (this.dex == dex) {
            return;
        }

        Fragment to = fragmentList.get(dex);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        if (!to.isAdded()) {
            transaction.hide(fragmentList.get(this.dex))
                    .add(R.id.frameLayout, to).commit();
        } else {
            transaction.hide(fragmentList.get(this.dex)).show(to).commit();
        }
        // selectedlayout still sees the old index here; storing dex first would make it return
        // without moving the tab highlight.
        selectedlayout(dex);
        this.dex = dex;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // The keys "0" upward are what initData reads back after recreation; a fragment not yet
        // added has nothing to save.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).isAdded()) {
                getSupportFragmentManager().putFragment(outState, i + "", fragmentList.get(i));
            }
        }
        outState.putInt(CURRENT_INDEX, dex);


        super.onSaveInstanceState(outState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so this screen and its
        // fragments stay alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Subscribe
    public void events(BeanEvent event) {
        // Only status 1001 is acted on, and the tab switch waits for onResume instead of changing
        // fragments here.
        if (event.getStatus() == 1001) {
            updata_prc = true;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        // Pairs with the register call in initData; clearCaches then empties EventBus's shared
        // caches of event types and subscriber methods.
        EventBus.getDefault().unregister(this);
        EventBus.clearCaches();


    }
}
