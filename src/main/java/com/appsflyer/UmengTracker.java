/*
 * Static wrappers around Umeng. init sets the SDK up for a phone with the given app key, and the
 * resume and pause calls forward the activity lifecycle. reportError sends its text using the
 * shared AppContext context.
 */
package com.appsflyer;

import DraneVo.AppContext;

import android.app.Activity;
import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Umeng: start-up, page sessions and error reports.
 */
public class UmengTracker {

    public static void init(Application application, String appKey) {
        UMConfigure.init(application, appKey, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public static void reportError(String error) {
        MobclickAgent.reportError(AppContext.getContext(), error);
    }
}
