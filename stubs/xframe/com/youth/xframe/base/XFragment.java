// Stand-in for the XFrame library (com.youth.xframe): XFragment.
package com.youth.xframe.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * onCreateView: mViewRoot (under the title bar when used) → setPresenter → initData → initView.
 */
public abstract class XFragment extends Fragment {
    protected View mViewRoot;
    private TextView xTitleCenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (TitleBarConfig.use(isUseTitleBar())) {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            View bar = inflater.inflate(TitleBarConfig.titleBarResID, root, false);
            root.addView(bar);
            root.addView(inflater.inflate(getLayoutId(), root, false),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            String pkg = getContext().getPackageName();
            xTitleCenter = bar.findViewById(getResources().getIdentifier("xframe_title_center", "id", pkg));
            bar.findViewById(getResources().getIdentifier("xframe_title_left", "id", pkg)).setVisibility(View.GONE);
            mViewRoot = root;
        } else {
            mViewRoot = inflater.inflate(getLayoutId(), container, false);
        }
        setPresenter();
        initData(savedInstanceState);
        initView();
        return mViewRoot;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void setPresenter();

    public boolean isUseTitleBar() {
        return false;
    }

    public void setTitleCenter(String title) {
        if (xTitleCenter != null) {
            xTitleCenter.setText(title);
        }
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void goToActivity(Class<?> cls, String key, Bundle bundle) {
        startActivity(new Intent(getActivity(), cls).putExtra(key, bundle));
    }

    public void goToActivityResult(Class<?> cls, String key, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(getActivity(), cls).putExtra(key, bundle), requestCode);
    }
}
