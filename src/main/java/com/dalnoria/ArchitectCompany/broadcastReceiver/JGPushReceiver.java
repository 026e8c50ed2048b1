/*
 * Handles JPush broadcasts for this app. When a notification arrives it tells the listener set
 * through setOnReceiver whether the push is something other than a job notice. When a notification
 * is opened it drops taps that come within 500 ms of the previous one and ignores job notices.
 * Otherwise it opens the news list if MainActivity.instance is set, or the user-type screen if it
 * is not. Job notices are found by parsing the extras JSON and checking that m_type equals
 * "recruitmaster". Separately, pushJG sends the current user's id, login type and work status to
 * JPush as tags, and the shared static callback logs the result code.
 */
package com.dalnoria.ArchitectCompany.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.NewsListView;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 自定义接收器
 */
public class JGPushReceiver extends BroadcastReceiver {
    /**
     * Key that setupOnReceiver looks for in the extras JSON.
     */
    public static final String CUSTOM_EXTRA_URL = "url";//扩展数据的键
    private OnReceiver mOnReceiver;
    //广播回调接口，onClickNotification -> true为非工作，否则为工作
    public interface OnReceiver {
        void onClickNotification(Boolean isNotJob);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            setupOnReceiver(intent, mOnReceiver);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            setupOnReceiver(intent, mOnReceiver);
            // Without a listener set through setOnReceiver there is nobody to tell, so the
            // broadcast ends here.
            if (mOnReceiver == null) {
                return;
            } else {
                if (MainActivity.instance != null && mOnReceiver != null) {
                    // The listener gets the inverse of isNewsJob. Extras
                    // {"m_type":"recruitmaster"} give false, while missing extras or any other
                    // m_type give true. It is only called while MainActivity.instance is set.
                    mOnReceiver.onClickNotification(!isNewsJob(bundle));
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // isDribble runs before the job check and always stores this tap's time, so opened job
            // notices also count toward the 500 ms window.
            if (isDribble())return;
            if (isNewsJob(bundle)) return;//工作通知时返回
            if (MainActivity.instance != null) {
                //跳转消息列表界面
                Intent intent1 = new Intent(context, NewsListView.class);
                // The Context given to a receiver is not an Activity, so starting an activity from
                // it needs FLAG_ACTIVITY_NEW_TASK.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            } else {
                Intent intent1 = new Intent(context, UserTypeView.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);//打开用户类型界面
            }
        }
    }
    /**
     * m_type value that marks a push as a job notice.
     */
    private static final String JOBNEWS = "recruitmaster";//工作通知的标签
    private static final String JOBNEWSKEY = "m_type";//标签m_type的key
    /**
     * Returns true only when EXTRA_EXTRA parses to a JSON object whose m_type is exactly
     * "recruitmaster". Empty extras, a missing key or a null value all give false.
     */
    private Boolean isNewsJob(Bundle bundle) {
        String content = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (TextUtils.isEmpty(content)) return false;
        JSONObject json = JSON.parseObject(content);
        if (json.containsKey(JOBNEWSKEY)) {
            if (null==json.getString(JOBNEWSKEY)) return false;
            return json.getString(JOBNEWSKEY).equals(JOBNEWS);
        } else
            return false;
    }

    private void receivingNotification(Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        String content = bundle.getString(JPushInterface.EXTRA_ALERT);
        //带有额外字段的通知内容 所获得的额外字段
        String jsonExtra = bundle.getString(JPushInterface.EXTRA_EXTRA);
    }

    /**
     * 注册事件接口
     */
    public void setOnReceiver(OnReceiver Receiver) {
        mOnReceiver = Receiver;
    }

    private void setupOnReceiver(Intent intent, OnReceiver onReceiver) {
        String data = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        if (!TextUtils.isEmpty(data) && JSON.parseObject(data).containsKey(CUSTOM_EXTRA_URL)) {
        }
    }

    /**
     * Kept per receiver instance and starts at 0, so the first tap is far more than 500 ms after
     * it and is never dropped.
     */
    private long lastClickTime = 0L;//用于记录上次的点击时间
    public static final int MIN_CLICK_DELAY_TIME = 500;//保持最小的点击时间
    private Boolean isDribble() {
        Boolean isDribble = false;
        final long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        // Example: a tap 300 ms after the last gives true and one 600 ms after gives false. The
        // time is stored in both branches, so a run of taps each under 500 ms apart keeps being
        // dropped.
        if (currentTimeMillis - lastClickTime > MIN_CLICK_DELAY_TIME ) {
            lastClickTime = currentTimeMillis;
        } else {
            lastClickTime = currentTimeMillis;
            isDribble = true;
        }
        return isDribble;
    }
    /**
     * Reads the stored user. When UserUtil.tab equals MAS it takes the mas id and the worker's
     * work status. Otherwise it takes the comp id and the fixed status "空". The three strings go
     * into a set, so equal values collapse into one tag, and the outcome arrives later in
     * mTagsCallback.
     */
    public static void pushJG(Context context){
        UserBean bean = UserUtil.getUserForm();
        String userId = UserUtil.tab.equals(UserUtil.MAS)? bean.getMas_id():bean.getComp_id();
        String workStatus = UserUtil.tab.equals(UserUtil.MAS)? bean.getWorkerData().getWork_status():"空";
        List<String> tags = new ArrayList<>();//添加标签
        tags.add(userId);//用户编号
        tags.add(UserUtil.tab);//登陆类型
        tags.add(workStatus);//附带信息
        Set<String> set = new HashSet<>();
        set.addAll(tags);
        JPushInterface.setTags(context, set, mTagsCallback);
    }
    /**
     * Shared by every pushJG call. Code 0 logs success, 6002 logs failure, and any other code logs
     * the raw number, all at error level under the "标签设置" tag.
     */
    private static final TagAliasCallback mTagsCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs ;
            switch (code) {
                case 0:
                    logs = "推送注册成功";
                    break;
                case 6002:
                    logs = "推送注册失败";
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
            }
            Log.e("标签设置", logs);
        }
    };
}
