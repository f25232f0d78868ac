/*
 * Builds a fresh map of report parameters on each call: channel, device id and two fixed version
 * strings, then each optional argument that is not null.
 */
package com.dalnora.pack.utils;

import com.appbox.baseutils.AppContext2;
import com.appbox.baseutils.ChannelUtils;
import com.g.is.DeviceUtils;

import java.util.HashMap;

/**
 * 埋点公共参数：渠道、设备号、版本，以及传入的非空值
 */
public class ReportParamsUtils {

    public static HashMap<String, String> buildParams(String page, String position, String type, String value, String extra) {
        HashMap<String, String> params = new HashMap<>();
        params.put("channel", ChannelUtils.getChannel(AppContext2.getContext()));
        params.put("device_id", DeviceUtils.getDeviceId());
        // Both version fields are literals here, not read from the installed package.
        params.put("version_name", "1.0.0.1");
        params.put("version_code", "20250528");
        putIfNotNull(params, "page", page);
        putIfNotNull(params, "position", position);
        putIfNotNull(params, "type", type);
        putIfNotNull(params, "value", value);
        putIfNotNull(params, "extra", extra);
        return params;
    }

    private static void putIfNotNull(HashMap<String, String> params, String key, String value) {
        // Only null is skipped; an empty string is still put.
        if (value != null) {
            params.put(key, value);
        }
    }
}
