/*
 * Reports activation at most once, guarded by a stored preference flag. It also reports each
 * withdraw result with its amount, code and message as string params through EventReporter.
 */
package com.dalnora.pack.analytics;

import com.appbox.baseutils.SpUtils;

import java.util.HashMap;

/**
 * 激活和提现回传
 */

public class ActivationHandler {

    /**
     * 配置要求激活时回传一次，之后不再重复
     */
    public static void activate() {
        if (SpUtils.get("key_activated", false)) {
            return;
        }
        // The flag is stored before the report, so any later call returns early.
        SpUtils.put("key_activated", true);
        EventReporter.report("u_activate", null);
    }

    public static void onWithdraw(double amount, int code, String message) {
        HashMap<String, String> params = new HashMap<>();
        // Concatenation gives Java's double text, for example 1.5 becomes "1.5".
        params.put("amount", amount + "");
        params.put("code", code + "");
        params.put("message", message);
        EventReporter.report("u_withdraw_result", params);
    }
}
