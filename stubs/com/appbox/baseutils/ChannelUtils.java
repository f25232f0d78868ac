// Stand-in for the appbox base library's ChannelUtils: the channel named by the manifest meta-data "CHANNEL".
package com.appbox.baseutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtils {

    private static final String DEFAULT_CHANNEL = "official";

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("CHANNEL");
                if (channel != null && channel.toString().length() > 0) {
                    return channel.toString();
                }
            }
        } catch (Exception e) {
            LogUtils.printException(e);
        }
        return DEFAULT_CHANNEL;
    }
}
