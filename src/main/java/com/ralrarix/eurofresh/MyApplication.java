package com.ralrarix.eurofresh;

import android.app.Application;
import android.util.Log;

/**
 * The app's Application, declared in the manifest. The project holds no analytics service, so
 * tracked events are written to the log.
 */
public class MyApplication extends Application {
    public static final String TAG = MyApplication.class.getSimpleName();
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public void trackEvent(String category, String view, String page) {
        Log.i(TAG, "category: " + category + ", view: " + view + ", page: " + page);
    }
}
