package com.chen.ibowl.app;

import android.app.Application;
import android.content.Context;

/**
 * The application: hands its context to the utilities (SPUtil, ToastUtil).
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
