/*
 * Declares one static helper, setHtmlText, taking a context, text view and content.
 */
package com.dalnoria.ArchitectCompany.utils;

import android.content.Context;
import android.widget.TextView;

/**
 * Html工具
 */
public class HtmlUtils {

    public static void setHtmlText(Context context,TextView v,String content) {
    }
}
