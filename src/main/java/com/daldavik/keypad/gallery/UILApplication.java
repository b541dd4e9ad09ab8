package com.daldavik.keypad.gallery;

import android.app.Application;

/**
 * The application; BitmapUtils reaches the application context through getInstance().
 */
public class UILApplication extends Application {
    private static UILApplication instance;

    public static UILApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
