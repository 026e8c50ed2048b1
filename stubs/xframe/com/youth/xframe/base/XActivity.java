// Stand-in for the XFrame library (com.youth.xframe): XActivity.
package com.youth.xframe.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * onCreate: content (under the title bar when used) → setPresenter → initData → initView.
 */
public abstract class XActivity extends AppCompatActivity {
    protected TextView mTitleCenter;
    private ImageView xTitleLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TitleBarConfig.use(isUseTitleBar())) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            View bar = getLayoutInflater().inflate(TitleBarConfig.titleBarResID, root, false);
            root.addView(bar);
            root.addView(getLayoutInflater().inflate(getLayoutId(), root, false),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
            mTitleCenter = bar.findViewById(getResources().getIdentifier("xframe_title_center", "id", getPackageName()));
            xTitleLeft = bar.findViewById(getResources().getIdentifier("xframe_title_left", "id", getPackageName()));
            xTitleLeft.setVisibility(View.GONE);
        } else {
            setContentView(getLayoutId());
        }
        setPresenter();
        initData(savedInstanceState);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void setPresenter();

    /**
     * Screens that want the shared title bar return true.
     */
    public boolean isUseTitleBar() {
        return false;
    }

    public void setTitleCenter(String title) {
        if (mTitleCenter != null) {
            mTitleCenter.setText(title);
        }
    }

    public void setTitleLeft(int resId, View.OnClickListener listener) {
        if (xTitleLeft != null) {
            xTitleLeft.setImageResource(resId);
            xTitleLeft.setOnClickListener(listener);
            xTitleLeft.setVisibility(View.VISIBLE);
        }
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goToActivity(Class<?> cls, String key, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtra(key, bundle));
    }

    public void goToActivityResult(Class<?> cls, String key, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtra(key, bundle), requestCode);
    }
}
