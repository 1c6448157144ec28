package com.appsflyer;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

import fenvaVo.PrefsHelper;

public class Helpers {

    public static class Preferences {

        public static boolean isDebug(Context context) {
            return PrefsHelper.isDebug(context);
        }

        public static void saveString(Context context, String key, String value) {
            PrefsHelper.putValue(context, key, value);
        }

        public static String getString(Context context, String key, String defValue) {
            return PrefsHelper.getValue(context, key, defValue);
        }

        public static void putJson(JSONObject jsonObject, String key, Object value) {
            PrefsHelper.putJsonValue(jsonObject, key, value);
        }
    }

    public static class AppContext {

        public static void init(Application application) {
            fenvaVo.AppContext.init(application);
        }

        public static Application get() {
            return fenvaVo.AppContext.getApplication();
        }

        public static Map<String, String> getMappings() {
            return fenvaVo.AppContext.getStringMap();
        }

        public static void setCustomParams(Map<String, String> params) {
            fenvaVo.AppContext.setStringMap(params);
        }
    }
}
