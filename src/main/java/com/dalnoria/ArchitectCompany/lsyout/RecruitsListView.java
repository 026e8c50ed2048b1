/*
 * An activity that shows region names on a WheelView, with four tabs that each switch the wheel to
 * one of the RegionBean's four lists. The bean comes from the launching Intent, as a bundle extra
 * named "bundle" holding it under "DATA". Tapping the finish button or pressing Back returns the
 * wheel's selected item under "DATA" with result code 1.
 */
package com.dalnoria.ArchitectCompany.lsyout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.RegionBean;
import com.dalnoria.ArchitectCompany.lsyout.wheelview.WheelView;

import java.util.List;

/**
 * 地区选择
 */
public class RecruitsListView extends Activity {
    @BindView(R.id.wheel_view_wv)
    WheelView wv;
    @BindViews({R.id.text1, R.id.text2, R.id.text3, R.id.text4})
    List<TextView> viewList;
    /**
     * Index (0 to 3) of the tab that is shown; it must match both the selected TextView and the
     * list on the wheel.
     */
    private int dex = 0;
    private RegionBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rectuits_list);
        ButterKnife.bind(this);
        // Requires the "bundle" extra with a serializable RegionBean under "DATA"; without it, the
        // following lines throw a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        bean = (RegionBean) bundle.getSerializable("DATA");
        wv.setIsLoop(false);
        inint(bean.getRegion0());
        // Marks the first tab as selected so that it matches dex = 0 and the getRegion0 list just
        // loaded.
        viewList.get(0).setSelected(true);
    }

    private void inint(List<String> list) {
        wv.setItems(list, 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not cancel: it returns the current choice, the same as the finish button.
        // Returning false after finish() keeps the key from any further default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("DATA", wv.getSelectedItem());
            // Result code 1 is not RESULT_OK (-1), so the caller has to compare against 1.
            setResult(1, intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.finish_btn)
    public void finishView(View view) {
        Intent intent = new Intent();
        intent.putExtra("DATA", wv.getSelectedItem());
        setResult(1, intent);
        finish();
    }

    @OnClick({R.id.text1, R.id.text2, R.id.text3, R.id.text4})
    public void onText(View view) {
        switch (view.getId()) {
            case R.id.text1:
                setSelecter(0);
                break;
            case R.id.text2:
                setSelecter(1);
                break;
            case R.id.text3:
                setSelecter(2);
                break;
            case R.id.text4:
                setSelecter(3);
                break;
        }
    }

    private void setSelecter(int dex) {
        // Tapping the tab that is already shown returns early, so the wheel is not reloaded.
        if (dex == this.dex) {
            return;
        }
        // The old tab is deselected before the new one is selected, so only one tab looks active.
        viewList.get(this.dex).setSelected(false);
        viewList.get(dex).setSelected(true);
        onShowView(dex);
    }

    private void onShowView(int dex) {
        switch (dex) {
            case 0:
                inint(bean.getRegion0());
                break;
            case 1:
                inint(bean.getRegion1());
                break;
            case 2:
                inint(bean.getRegion2());
                break;
            case 3:
                inint(bean.getRegion3());
                break;
        }
        // dex is updated only after the list swap, so the early return in setSelecter compares
        // against the tab that is actually shown.
        this.dex = dex;
    }
}
