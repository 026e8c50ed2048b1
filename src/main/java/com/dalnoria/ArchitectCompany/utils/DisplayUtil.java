package com.dalnoria.ArchitectCompany.utils;

import android.content.Context;

/**
 * dp2px scales by density, sp2px by scaledDensity, so only sp results follow the user's font-size
 * setting. Example: 10 at scale 2.0 gives 20.
 */
public class DisplayUtil{

    public static int dp2px(Context context,int value){
        float scale=context.getResources().getDisplayMetrics().density;
        return (int) (value*scale+0.5f);
    }

    public static int sp2px(Context context,int value){
        float scale=context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (value*scale+0.5f);
    }
}
