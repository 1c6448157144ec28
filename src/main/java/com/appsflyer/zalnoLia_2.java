package com.appsflyer;

import android.content.Context;
import android.os.Handler;

import DraneVo.AppContext;

public class zalnoLia_2 {
    public static boolean bcYGsmF_jellyconnect;

    public static Context WelvaTec() {
        return AppContext.getContext();
    }

    public static Handler getHandler() {
        return AppContext.getHandler();
    }
}
