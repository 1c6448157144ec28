package com.appsflyer;

import com.google.gson.Gson;

public class ZZhG6IH_jellyconnect_2 {
    private static final Gson GSON = new Gson();

    public static Gson fenvaVo() {
        return GSON;
    }
}
