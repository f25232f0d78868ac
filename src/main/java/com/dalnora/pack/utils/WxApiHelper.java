/*
 * Creates a WeChat API handle for the configured app id and registers that id; every new instance
 * registers again.
 */
package com.dalnora.pack.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 SDK 入口，创建时注册 AppId
 */
public class WxApiHelper {

    private final IWXAPI api;

    public WxApiHelper(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, AppConfig.getWechatAppId(), true);
        api.registerApp(AppConfig.getWechatAppId());
    }

    public IWXAPI getApi() {
        return api;
    }
}
