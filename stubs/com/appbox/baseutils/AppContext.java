// Stand-in for the appbox base library's AppContext: the application context and the activity in front.
package com.appbox.baseutils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class AppContext {

    private static final AppContext INSTANCE = new AppContext();

    private Context context;
    private Activity topActivity;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static AppContext get() {
        return INSTANCE;
    }

    // Called once by the application's onCreate.
    public static void init(Application application) {
        INSTANCE.context = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                INSTANCE.topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                INSTANCE.topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (INSTANCE.topActivity == activity) {
                    INSTANCE.topActivity = null;
                }
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public Activity getTopActivity() {
        return topActivity;
    }
}
