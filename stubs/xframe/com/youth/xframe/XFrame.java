// Stand-in for the XFrame library (com.youth.xframe): XFrame.
package com.youth.xframe;

import android.content.Context;

/**
 * Holds the application context.
 */
public class XFrame {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Object getSystemService(String name) {
        return context.getSystemService(name);
    }
}
