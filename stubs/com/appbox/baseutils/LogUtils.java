// Stand-in for the appbox base library's LogUtils: logging over android.util.Log.
package com.appbox.baseutils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void printException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
