/*
 * Plays a rewarded video ad and settles its reward with the backend. showAd posts ad_type to
 * show_ad and, without waiting for that reply, asks AdManager to show the ad. The ad listener
 * reports show and completion events. On reward it hands the ad's own cpm, unit ID and source to
 * requestAdMake, which posts ad_make and passes the parsed cash to AdRewardCallback. Both requests
 * send Gson JSON as business_data, AES-encrypted when RemoteConfig.isEncrypt is set.
 */
package com.dalnora.pack.utils;

import android.content.Context;
import android.os.Handler;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.manager.CashManager;
import com.dalnora.pack.analytics.EventReporter;
import com.google.gson.Gson;

import core.security.risk.RiskHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdUtils {

    /**
     * Gets (true, cash) when ad_make answers with code 1. It gets (false, 0) on an ad failure, a
     * non-1 code, a parse error or a network error in ad_make.
     */
    public interface AdRewardCallback {
        void onResult(boolean success, double rewardCash);
    }

    /**
     * 触发广告流程：先调用 show_ad 告诉后端，再显示广告
     */
    public static void showAd(final Context context, final String adType, final String cpm,
                              final AdRewardCallback callback) {
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("ad_type", adType);
        jsonParams.put("force_video", false);
        String data;
        // The server gets either ciphertext or plain JSON under the same business_data key,
        // depending on this remote switch.
        if (RemoteConfig.isEncrypt) {
            data = AesUtils.encrypt(new Gson().toJson(jsonParams));
        } else {
            data = new Gson().toJson(jsonParams);
        }
        // The show_ad reply is only passed to the superclass and its errors are dropped, so the ad
        // below is shown whatever this request returns.
        RetrofitHttpManager.post("http://api.example/game/show_ad").params("business_data", data).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                handleResult((String) t);
            }

            public void handleResult(String result) {
                super.onSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
            }
        });

        AdManager.getInstance().show(new AdManager.AdListener() {
            @Override
            public void onAdFailed(String errorMsg) {
                // The message dialog is posted 500 ms later on the Looper of the calling thread,
                // while the callback below learns of the failure at once.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        DialogHelper.showMessage("广告中断<br>领取失败");
                    }
                }, 500);
                if (callback != null) {
                    callback.onResult(false, 0);
                }
            }

            @Override
            public void onAdReward(String adUnitId, boolean isFinish, String cpmStr, String unitIdStr, String source, boolean isClose, boolean isApp) {
                Map<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                map.put("force_video", "false");
                EventReporter.report("b_ad_complete", map);
                // The cpm, unit ID and source sent here come from the ad's reward callback;
                // showAd's own cpm argument goes only to AdManager.show.
                requestAdMake(context, cpmStr, unitIdStr, source, isClose, isApp, adType, callback, isFinish);
            }

            @Override
            public void onAdShow(String adUnitId) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ad_type", adType);
                hashMap.put("force_video", "false");
                EventReporter.report("b_ad_show", hashMap);
            }

            @Override
            public void onAdClick(String adUnitId) {
            }
        }, AdManager.getVideoPlacement(), false, null, cpm);
    }

    /**
     * 广告播放完成后请求 ad_make，并回调奖励金额
     */
    private static void requestAdMake(Context context, String cpm, String unitId, String source, boolean isClose, boolean isApp, final String adType, final AdRewardCallback callback, final boolean isFinish) {
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("is_finish", isFinish);
        jsonParams.put("ad_type", adType);
        jsonParams.put("cpm", cpm);
        jsonParams.put("unitId", unitId);
        jsonParams.put("source", source);
        jsonParams.put("isClose", isClose);
        jsonParams.put("isApp", isApp);
        jsonParams.put("dev_token", BaseApplication.devToken);
        jsonParams.put("activity_date", BaseApplication.getActivityDate());
        jsonParams.put("activity_num", BaseApplication.getActivityNum(BaseApplication.getActivityDate()));
        // If the risk black box throws, the key is left out and the request is still sent.
        try {
            jsonParams.put("black_box", RiskHelper.getBlackBox());
        } catch (Exception e) {
        }
        String data;
        if (RemoteConfig.isEncrypt) {
            data = AesUtils.encrypt(new Gson().toJson(jsonParams));
        } else {
            data = new Gson().toJson(jsonParams);
        }
        RetrofitHttpManager.post("http://api.example/game/ad_make").params("business_data", data).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                handleResult((String) t);
            }

            public void handleResult(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    jsonObject.optJSONObject("data");
                    int code = jsonObject.optInt("code");
                    // Only code 1 counts as success; any other code, including a missing one
                    // (optInt gives 0), reports (false, 0).
                    if (code == 1) {
                        // If data is missing, dataJSON is null and the next line throws a
                        // NullPointerException, which the catch below turns into (false, 0).
                        JSONObject dataJSON = jsonObject.optJSONObject("data");
                        JSONObject bubbleInfo = dataJSON.optJSONObject("bubble_info");
                        if (bubbleInfo != null) {
                            JSONArray extract = bubbleInfo.optJSONArray("extract");
                            // The extract list is replaced before the callback runs, so it is
                            // already updated when the caller is told of the reward.
                            CashManager.getInstance().setExtractList(extract);
                        }
                        double rewardCash = 0;
                        JSONObject adReward = dataJSON.optJSONObject("ad_reward");
                        if (adReward != null) {
                            // For {"code":1,"data":{"ad_reward":{"cash":0.3}}} this gives 0.3.
                            // Without ad_reward the value stays 0, and an ad_reward lacking cash
                            // gives NaN from optDouble.
                            rewardCash = adReward.optDouble("cash");
                        }
                        if (callback != null) {
                            callback.onResult(true, rewardCash);
                        }
                    } else if (callback != null) {
                        callback.onResult(false, 0);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onResult(false, 0);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (callback != null) {
                    callback.onResult(false, 0);
                }
            }
        });
    }
}
