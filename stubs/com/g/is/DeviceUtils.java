// Stand-in for a device-info SDK's DeviceUtils: the device's ANDROID_ID.
package com.g.is;

import android.content.Context;
import android.provider.Settings;

import com.appbox.baseutils.AppContext;

public class DeviceUtils {

    public static String getDeviceId() {
        Context context = AppContext.getInstance().getContext();
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
