/*
 * Helpers for the analytics code. Long values and string values are kept in separate private
 * SharedPreferences files named after the package. postJson makes a blocking JSON POST on one
 * shared OkHttpClient and returns the body only for status 200.
 */
package DraneVo;

import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.net.HttpURLConnection;

public class AnalyticsUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    // Long and String values are kept in one file each
    private static SharedPreferences prefs(Context context, String type) {
        // For package com.example and type "long" the file is com.example.analytics.long; because
        // the types are kept apart, the same key can hold a long and a string without clashing.
        return context.getSharedPreferences(context.getPackageName() + ".analytics." + type, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        try {
            return prefs(context, "long").getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context, "long").edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        try {
            return prefs(context, "string").getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putString(Context context, String key, String value) {
        prefs(context, "string").edit().putString(key, value).apply();
    }

    public static int getProtocolVersion() {
        return 1;
    }

    /**
     * POSTs the JSON text to the url.
     *
     * @return the answer's body, or null when the request failed
     */
    public static String postJson(String url, String json) {
        // execute() blocks the calling thread until the answer arrives; try-with-resources closes
        // the response on every path.
        try (Response response = CLIENT.newCall(
                new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build()).execute()) {
            // Any code other than 200, for example 204 or 500, yields null, the same as a network
            // error or any exception.
            return response.code() == HttpURLConnection.HTTP_OK ? response.body().string() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
