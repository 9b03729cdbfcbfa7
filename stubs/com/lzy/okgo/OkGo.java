package com.lzy.okgo;

import android.app.Application;

/** Stand-in for the OkGo HTTP library. */
public class OkGo {

    private static Application context;

    public static void init(Application app) {
        context = app;
    }
}
