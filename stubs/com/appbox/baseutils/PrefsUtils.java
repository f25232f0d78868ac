// Stand-in for the appbox base library's PrefsUtils: boolean preferences in the stand-ins' SharedPreferences file.
package com.appbox.baseutils;

public class PrefsUtils {

    public static boolean getBoolean(String key, boolean def) {
        return SpUtils.prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        SpUtils.prefs().edit().putBoolean(key, value).apply();
    }
}
