/*
 * Sets up the app process: it stores the one application object for static access, starts XFrame
 * and turns on a shared title bar layout for screens. It also keeps a static list of open
 * activities. When that list is filled through addActivity it holds at most one activity per
 * class. onTerminate and exit() walk the list and finish each activity not yet destroyed.
 */
package com.dalnoria.ArchitectCompany;

import android.app.Activity;

import com.youth.xframe.XFrame;
import com.youth.xframe.base.TitleBarConfig;
import com.youth.xframe.base.XApplication;

import java.util.ArrayList;

public class ApplicationCenter extends XApplication {

    private static ApplicationCenter instance;
    private static ArrayList<Activity> activitys = new ArrayList<>();

    public static ApplicationCenter getInstance(){return instance;}

    @Override
    public void onCreate() {
        super.onCreate();

        this.instance = this;

        XFrame.init(this);

        initTitleBar();

        initOthers();


    }

    /**
     * 使用公共标题栏配置
     */
    @Override
    public void initTitleBar() {

        TitleBarConfig.titleBarResID = R.layout.titlebar;
        TitleBarConfig.isUseTitleBar = true;
    }

    /**
     * 初始化其余配置项
     */
    @Override
    public void initOthers() {

    }

    /**
     * Replaces any stored activity of the same class with the new one, so a relaunched screen is
     * not listed twice. The break right after remove ends the loop before the iterator can see the
     * changed list.
     */
    public static void addActivity(Activity activity) {
        String className = activity.getClass().getName();
        for (Activity act : activitys) {
            if (className.equals(act.getClass().getName())) {
                activitys.remove(act);
                break;
            }
        }

        activitys.add(activity);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (Activity activity : activitys) {
            // onTerminate is meant for emulated process environments, so on a real device this
            // loop is not reached through that path.
            if (!activity.isDestroyed())
                activity.finish();
        }
    }

    /**
     * 退出app调用
     */
    public void exit() {
        for (Activity activity : activitys) {
            if (!activity.isDestroyed())
                activity.finish();
        }
    }

    /**
     * 退出app调用
     */
    public void exit(Class<?> cls) {
            finish(cls);
    }
}
