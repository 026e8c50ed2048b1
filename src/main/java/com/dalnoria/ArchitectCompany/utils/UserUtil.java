/*
 * Stores the signed-in user in a private SharedPreferences file as a single fastjson string under
 * one key. saveUserForm writes it, getUserForm parses it back, and clearUserForm blanks it. The
 * class also holds static role flags: tab, which defaults to the worker marker "M", and
 * isWorkings, which starts false.
 */
package com.dalnoria.ArchitectCompany.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalnoria.ArchitectCompany.ApplicationCenter;
import com.dalnoria.ArchitectCompany.bean.UserBean;

public class UserUtil {
    private static String SP_NAME = "shared_preferences";
    private static String KEY_USERS = "users";
    /**
     * Fetched once when the class loads, so ApplicationCenter's instance must exist before
     * UserUtil is first used.
     */
    private static SharedPreferences mSharedPreferences = ApplicationCenter.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    private static String KEY_WORKER = "worker";
    public static final String MAS = "M";
    public static final String CMP = "C";
    public static final String SCORE_STATUS_NO = "NO";//评分状态
    public static String tab = UserUtil.MAS;
    public static Boolean isWorkings=false;

    /**
     * 保存用户缓存信息
     */
    public static void saveUserForm(final UserBean bean) {
        String json = JSON.toJSONString(bean);
        // commit() writes synchronously, so a getUserForm call made right after sees the new JSON.
        mSharedPreferences.edit().putString(KEY_USERS, json).commit();
    }

    public static UserBean getUserForm() {
        String json = mSharedPreferences.getString(KEY_USERS, "");
        // Returns null both when nothing is stored and when parsing fails, so callers cannot tell
        // those two cases apart.
        if (!TextUtils.isEmpty(json)) {
            try {
                return JSON.parseObject(json, UserBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 清除用户缓存信息
     */
    public static void clearUserForm() {
        // Writes an empty string rather than removing the key; getUserForm's isEmpty check then
        // yields null.
        mSharedPreferences.edit().putString(KEY_USERS, "").commit();
    }

}
