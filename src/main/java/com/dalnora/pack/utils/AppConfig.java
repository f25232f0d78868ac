/*
 * Supplies fixed app identifiers and keys, and builds web page URLs by appending query parameters
 * to base URLs held in RemoteConfig. Each URL getter reads the channel from ChannelUtils and adds
 * fixed version name and code values; the device and privacy getters also add the device id from
 * DeviceUtils, and the privacy-based getters add a debug flag. Every other getter returns a
 * constant string.
 */
package com.dalnora.pack.utils;

import com.appbox.baseutils.AppContext2;
import com.appbox.baseutils.ChannelUtils;
import com.dalnora.pack.config.RemoteConfig;
import com.g.is.DeviceUtils;

public class AppConfig {

    /**
     * Returns RemoteConfig.helpCenterUrl unchanged, with no parameters added.
     */
    public static String getBaseUrl(){
        return RemoteConfig.helpCenterUrl;
    }
    public static String getDeviceUrl(){
        String channel = ChannelUtils.getChannel(AppContext2.getContext());
        String device = DeviceUtils.getDeviceId();
        // Parameters are joined with '&', so the result is a proper query only if userUrl already
        // has a '?' part; the channel and device id are appended without URL encoding.
        return RemoteConfig.userUrl+ "&channel_name=" + channel + "&version_name=1.0.0.1&version_code=20250528&device_id=" + device;
    }

    public static String getDebugUrl(){
        String channel = ChannelUtils.getChannel(AppContext2.getContext());
        String device = DeviceUtils.getDeviceId();
        return RemoteConfig.privacyUrl + "&channel_name=" + channel + "&version_name=1.0.0.1&version_code=20250528&device_id=" + device +"&debug=false";
    }

    /**
     * Same as getDeviceUrl but without the device id.
     */
    public static String getVersionUrl(){
        String channel = ChannelUtils.getChannel(AppContext2.getContext());
        return RemoteConfig.userUrl + "&channel_name=" + channel + "&version_name=1.0.0.1&version_code=20250528";
    }

    /**
     * Like getDebugUrl but without the device id, and with rootfd=1 added after debug=false.
     */
    public static String getRootUrl(){
        String channel = ChannelUtils.getChannel(AppContext2.getContext());
        return RemoteConfig.privacyUrl + "&channel_name=" + channel + "&version_name=1.0.0.1&version_code=20250528&debug=false&rootfd=1";
    }

    /**
     * Returned as stored; nothing in this class parses or decodes it.
     */
    public static String getEncodedPayload(){
        return "5Jnc7Koa++NByQv7KEggNNx/avT+LDzs7kXxNv5KlOw3ZkJNvEVpPUon9he18cCRyiwSC/v1qbVoK3lheYXVuZl4yoN8khLA4983W0eyJzKLVWArjKokWfpTXuPP67YJYOT2gEZQd+lU73qILD95vlN6FXb9VnIapWTL4BDH2v34is/8UVvuKkkjmFtHjUIyNprgh/83AiLH1f6XLqQbh2YGOikvgLg+m76G2R6MdQj9Uvv+brhXD6RulvbdPPJJNmuW+1d+hTjfWBtcFbWgHR46PLU1lp3hIFbucXBRBUHyjoV4";
    }

    public static String getToken() {
        return "YOUR_TOKEN";
    }

    public static String getPublicKey() {
        return "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBANP1WuftIk7jZTNT7xUNaaOgA472qpqyYvqo1hCEP22VN+ul+3uqGjuJRdbT22Wd7sm+lzHeh/Ign2pYDilK8/kCAwEAAQ==";
    }

    public static String getShortId() {
        return "YOUR_SHORT_ID";
    }

    public static String getAppName(){
        return "fydt_an";
    }

    public static String getAppCode() {
        return "YOUR_APP_CODE";
    }

    public static String getWechatAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    public static String getAppPrefix(){
        return "hx-fydt";
    }
}
