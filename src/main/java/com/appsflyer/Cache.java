/*
 * A process-wide key-value store. Values sit in a concurrent map and can also be written as JSON
 * text into the app's private SharedPreferences, named after the package. init must have run for
 * anything to be persisted.
 */
package com.appsflyer;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Cache {

    /** Values shared across the process; a persisted one is also kept in SharedPreferences as JSON. */
    public static class Store {
        /**
         * ConcurrentHashMap rejects null values, which is why store removes the key instead of
         * putting null.
         */
        private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();
        private static Context context;

        public static void init(Context context) {
            // Keeps the application context, so an activity passed in is not held.
            Store.context = context.getApplicationContext();
        }

        public static void store(String key, Object value, boolean persist) {
            if (value == null) {
                VALUES.remove(key);
            } else {
                VALUES.put(key, value);
            }
            // Before init, persist is skipped without notice. A JSONObject is stored by its own
            // text; anything else goes through Gson, which writes a null value as the text null.
            if (persist && context != null) {
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                        .putString(key, value instanceof JSONObject ? value.toString() : GsonHolder.getGson().toJson(value)).apply();
            }
        }

        public static void store(String key, Map<String, ?> values) {
            // This overload keeps the map in memory only.
            store(key, values, false);
        }
    }
}
