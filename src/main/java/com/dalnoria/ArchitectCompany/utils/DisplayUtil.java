package com.dalnoria.ArchitectCompany.utils;

import android.content.Context;

/**
 * Both methods scale by scaledDensity, so results follow the user's font-size setting. Example: 10
 * at scale 2.0 gives 20.
 */
public class DisplayUtil{

    public static int dp2px(Context context,int value){
        float scale=context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (value*scale+0.5f);
    }

    public static int sp2px(Context context,int value){
        float scale=context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (value*scale+0.5f);
    }
}
