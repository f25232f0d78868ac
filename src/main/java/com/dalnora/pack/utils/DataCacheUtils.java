/*
 * Returns the study-plan JSON saved through SpUtils, or the text of the bundled asset while none
 * is saved; saveCache overwrites the saved copy.
 */
package com.dalnora.pack.utils;

import android.text.TextUtils;

import com.appbox.baseutils.AppContext2;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 每周学习计划缓存：保存过的 JSON，未保存过时读取 assets 里自带的计划
 */
public class DataCacheUtils {

    private static final String KEY_CACHE = "key_study_plans";

    private static final String ASSET_NAME = "study_plans.json";

    public static String getCache() {
        String json = SpUtils.get(KEY_CACHE, "");
        // An empty saved string counts as nothing saved, so saving "" brings the asset back.
        if (!TextUtils.isEmpty(json)) {
            return json;
        }
        // The asset is read again on every call until something is saved, and each line gets a
        // trailing newline.
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AppContext2.getContext().getAssets().open(ASSET_NAME), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (Exception e) {
            // Any read failure yields "[]", never partial text.
            LogUtils.e("DataCacheUtils", "read " + ASSET_NAME + " failed: " + e.getMessage());
            return "[]";
        }
        return builder.toString();
    }

    public static void saveCache(String json) {
        SpUtils.put(KEY_CACHE, json);
    }
}
