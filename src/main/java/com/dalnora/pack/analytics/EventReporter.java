/*
 * Writes each analytics event to the debug log under the tag EventReporter. The params map's text
 * is appended after a space only when params is non-null.
 */
package com.dalnora.pack.analytics;

import com.appbox.baseutils.LogUtils;

import java.util.Map;

/**
 * 埋点上报：没有上报地址，事件和参数写入日志
 */

public class EventReporter {

    private static final String TAG = "EventReporter";

    public static void report(String event, Map<String, ?> params) {
        LogUtils.d(TAG, event + (params == null ? "" : " " + params));
    }
}
