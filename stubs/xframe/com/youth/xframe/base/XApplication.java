// Stand-in for the XFrame library (com.youth.xframe): XApplication.
package com.youth.xframe.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class XApplication extends Application {
    private final List<Activity> liveActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { liveActivities.add(a); }
            public void onActivityDestroyed(Activity a) { liveActivities.remove(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
    }

    public abstract void initTitleBar();

    public abstract void initOthers();

    /**
     * Finishes every live activity of class cls.
     */
    public void finish(Class<?> cls) {
        for (Activity a : new ArrayList<>(liveActivities)) {
            if (a.getClass() == cls) {
                a.finish();
            }
        }
    }
}
