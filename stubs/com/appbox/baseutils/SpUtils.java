// Stand-in for the appbox base library's SpUtils: preferences in one SharedPreferences file.
package com.appbox.baseutils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    static SharedPreferences prefs() {
        return AppContext.getInstance().getContext().getSharedPreferences("appbox_prefs", Context.MODE_PRIVATE);
    }

    public static String get(String key, String def) {
        return prefs().getString(key, def);
    }

    public static boolean get(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }
}
