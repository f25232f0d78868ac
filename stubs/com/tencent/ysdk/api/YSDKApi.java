// Stand-in for the YSDK sign-in and play-time (anti-addiction) SDK's YSDKApi.
// System properties: ysdk.loginFlag (flag of the next login answer, default 0 = success),
// ysdk.playLimitSeconds (play-time limit, none by default), ysdk.limitType / ysdk.limitModal / ysdk.limitUrl
// (fields of the time-limit notice).
package com.tencent.ysdk.api;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

public class YSDKApi {

    private static final String TAG = "YSDKApi";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static UserListener userListener;
    private static AntiAddictListener antiAddictListener;
    private static AntiRegisterWindowCloseListener windowCloseListener;
    private static boolean logEnable;
    private static long playedMs;
    private static long startedAt = -1;
    private static final Runnable LIMIT_CHECK = YSDKApi::notifyTimeLimit;

    public static void init() {
        log("init");
    }

    public static void setAntiAddictLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        windowCloseListener = listener;
    }

    /**
     * The platform is only logged and no login screen opens, so every platform gets the same
     * answer.
     */
    public static void login(ePlatform platform) {
        final int flag = Integer.getInteger("ysdk.loginFlag", 0);
        log("login " + platform + " -> flag " + flag);
        MAIN.post(() -> {
            // 3101: the login that follows a closed real-name register window
            if (flag == 3101 && windowCloseListener != null) {
                windowCloseListener.onWindowClose();
            }
            if (userListener != null) {
                userListener.OnLoginNotify(new UserLoginRet(flag));
            }
        });
    }

    public static void logout() {
        log("logout");
        setAntiAddictGameEnd();
    }

    /**
     * Limits come only from the ysdk.playLimitSeconds timer, and onLoginLimitNotify is never sent,
     * unlike the SDK, which can also answer with a login limit.
     */
    public static void setAntiAddictGameStart() {
        long limitMs = limitMs();
        if (startedAt >= 0 || limitMs < 0) {
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
        MAIN.postDelayed(LIMIT_CHECK, Math.max(0, limitMs - playedMs));
    }

    public static void setAntiAddictGameEnd() {
        if (startedAt < 0) {
            return;
        }
        playedMs += SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        MAIN.removeCallbacks(LIMIT_CHECK);
    }

    /**
     * Only logged here; the SDK reports the executed measure back to its service.
     */
    public static void reportAntiAddictExecute(AntiAddictRet ret, long timeMillis) {
        log("executed " + ret + " at " + timeMillis);
    }

    private static long limitMs() {
        String seconds = System.getProperty("ysdk.playLimitSeconds");
        if (seconds == null || seconds.isEmpty()) {
            return -1;
        }
        return (long) (Double.parseDouble(seconds) * 1000);
    }

    private static void notifyTimeLimit() {
        setAntiAddictGameEnd();
        AntiAddictRet ret = new AntiAddictRet();
        ret.ret = 0;
        ret.type = Integer.getInteger("ysdk.limitType", 1);
        ret.modal = Integer.getInteger("ysdk.limitModal", 0);
        ret.url = System.getProperty("ysdk.limitUrl", "");
        log("time limit " + ret);
        if (antiAddictListener != null) {
            antiAddictListener.onTimeLimitNotify(ret);
        }
    }

    private static void log(String msg) {
        if (logEnable) {
            Log.d(TAG, msg);
        }
    }
}
