// Stand-in for the appbox base library's ClickUtils: debounce of repeated taps.
package com.appbox.baseutils;

import android.os.SystemClock;

public class ClickUtils {

    private static final long WINDOW_MS = 500;
    private static long lastTime = -WINDOW_MS;
    private static int lastId = Integer.MIN_VALUE;

    public static boolean isFastClick() {
        return isFastClick(Integer.MIN_VALUE);
    }

    public static synchronized boolean isFastClick(int id) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = id == lastId && now - lastTime < WINDOW_MS;
        lastId = id;
        lastTime = now;
        return fast;
    }

    public static boolean isFastDoubleClick(int id) {
        return isFastClick(id);
    }
}
