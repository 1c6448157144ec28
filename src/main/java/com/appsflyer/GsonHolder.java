/*
 * One shared Gson instance for the process, used where values are turned into JSON text, as in
 * Cache.Store.
 */
package com.appsflyer;

import com.google.gson.Gson;

public class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
