package com.melvara.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the utilities that take none.
 */
public class GuideApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
