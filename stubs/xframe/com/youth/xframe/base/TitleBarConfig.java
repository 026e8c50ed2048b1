// Stand-in for the XFrame library (com.youth.xframe): TitleBarConfig.
package com.youth.xframe.base;

/**
 * The shared title bar: a layout holding an ImageView "xframe_title_left" and a TextView "xframe_title_center".
 */
public class TitleBarConfig {
    public static int titleBarResID;
    public static boolean isUseTitleBar;

    static boolean use(boolean screenWantsBar) {
        return isUseTitleBar && titleBarResID != 0 && screenWantsBar;
    }
}
