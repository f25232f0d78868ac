/*
 * On process start, sets up the shared context, counts this launch against today's date in
 * preferences, fetches a device risk token, requests both remote configs and starts anti-addiction
 * with a guest login. Static fields hand the context, a lazily built video cache proxy, the review
 * flag and the token to the rest of the app. getActivityDate and getActivityNum build the same
 * per-date key that onCreate writes.
 */
package com.dalnora.pack;

import android.app.Application;
import android.content.Context;

import com.appbox.baseutils.AppContext;
import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.utils.AntiAddictUtils;
import com.danikula.videocache.HttpProxyCacheServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import risk.device.sdk.BlackBoxAgent;

/**
 * 应用入口：初始化公共库、拉取配置、防沉迷
 */
public class BaseApplication extends Application {

    private static Context context;

    private static HttpProxyCacheServer proxy;

    /**
     * 审核模式，配置返回 is_reviewer 后设置
     */
    public static boolean isReviewing = false;

    /**
     * 设备风控 token
     */
    public static String devToken = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AppContext.init(this);
        String date = getActivityDate();
        // Read-then-write on the per-day key: a first launch of the day reads the default 0 and
        // stores 1, and a third launch reads 2 and stores 3.
        SpUtils.putInt("key_activity_num_" + date, getActivityNum(date) + 1);
        try {
            // If the SDK call throws, the token is left empty and startup goes on.
            devToken = BlackBoxAgent.getBlackBox();
        } catch (Exception e) {
            devToken = "";
        }
        RemoteConfig.requestConfig();
        RemoteConfig.requestGameConfig();
        AntiAddictUtils.init();
        AntiAddictUtils.loginGuest();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 视频缓存代理，首次使用时创建
     */
    public static HttpProxyCacheServer getProxy() {
        // Built on the first call from the application context, so onCreate must have set context
        // before any caller asks for the proxy.
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context);
        }
        return proxy;
    }

    /**
     * 今天的日期 yyyy-MM-dd
     */
    public static String getActivityDate() {
        // The date uses the device's default time zone, so the day rolls over at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 当天启动次数
     */
    public static int getActivityNum(String date) {
        return SpUtils.getInt("key_activity_num_" + date, 0);
    }
}
