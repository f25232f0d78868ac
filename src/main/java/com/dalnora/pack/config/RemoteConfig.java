/*
 * Fetches server configuration and keeps the answers in static fields that other code reads
 * directly. requestConfig counts its own calls through SpUtils, reports that count, then posts to
 * the config endpoint. Whether the call succeeds or fails, it sets configLoaded and posts
 * MessageEvent(4) on the default EventBus, and this happens after any parsing, so subscribers can
 * read the fields at that point. requestGameConfig fills the lucky countdown and two lists from
 * the game endpoint. reportPrivacyPolicies sends each non-empty report URL, encrypted or not
 * according to isEncrypt, so its payload depends on whether config has already arrived.
 */
package com.dalnora.pack.config;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.danikula.videocache.u90e;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.analytics.ActivationHandler;
import com.dalnora.pack.analytics.EventReporter;
import com.dalnora.pack.message.MessageEvent;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 远程配置
 */

public class RemoteConfig {

    private static final String logTag = RemoteConfig.class.getSimpleName();

    public static String helpCenterUrl = "https://h5.quizgame.example/help_center?package_name=com.xtsfd.hdsu";

    public static String userUrl = "https://h5.quizgame.example/user?package_name=com.xtsfd.hdsu";

    public static String privacyUrl = "https://h5.quizgame.example/private?package_name=com.xtsfd.hdsu";

    /**
     * Copied from is_reviewer; only 1 counts as reviewing, and that result is mirrored into
     * BaseApplication.isReviewing.
     */
    public static int isReviewer = 0;

    /**
     * Stays true until a successful config reply overwrites it; reportPrivacyPolicies encrypts its
     * payload through AesUtils only while it is true.
     */
    public static boolean isEncrypt = true;

    /**
     * An empty string makes reportPrivacyPolicies skip this URL; reportUrlTwo follows the same
     * rule.
     */
    public static String reportUrlOne="";

    public static String reportUrlTwo="";

    /**
     * Taken from peaking_city; false when the key is absent or config has not arrived.
     */
    public static boolean peakingCity=false;

    //配置是否请求接口完毕
    public static boolean configLoaded=false;

    public static int cacheLevel = 1;

    //幸运关去倒计时
    public static int luckyCountdownTs=20;

    /**
     * 请求配置
     */
    public static void requestConfig() {
        LogUtils.d("MiitHelper", "start request config");

        HashMap<String, String> map = new HashMap<>();
        map.put("request_config", System.currentTimeMillis() + "");
        // The counter under key_request_config defaults to 1, is reported as get_count and then
        // stored incremented, so the third call reports 3 and saves 4.
        int times = SpUtils.getInt("key_request_config", 1);
        map.put("get_count", times + "");
        EventReporter.report("u_request_config", map);
        SpUtils.putInt("key_request_config", ++times);
        String url = "http://api.quizgame.example/config";
        // The reply arrives later through the callback, so no field below is updated yet when this
        // method returns.
        RetrofitHttpManager.post(url)
                .execute(new SimpleCallBack() {

                    @Override
                    public void onError(ApiException e) {
                        // On failure nothing is parsed, so defaults such as isEncrypt true and
                        // isReviewer 0 remain, yet listeners of event 4 are still released.
                        configLoaded = true;
                        EventBus.getDefault().post(new MessageEvent(4));
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // Parsing runs before the flag and the event so that subscribers of event
                        // 4 already see the new values.
                        parseResponse((String) response);
                        configLoaded = true;
                        EventBus.getDefault().post(new MessageEvent(4));
                    }

                    // 解析数据
                    public void parseResponse(String response) {
                        super.onSuccess(response);

                        try {
                            LogUtils.d(logTag, "requestConfig=" + response);
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            JSONObject data = jsonObject.optJSONObject("data");
                            // Only code 1 applies data; optInt yields 0 for a missing code, so
                            // such replies change nothing, and any JSON error falls into the catch
                            // with earlier values kept.
                            if (code == 1) {
                                // optBoolean gives false for a missing key, so a code 1 reply
                                // without is_encrypt turns encryption off.
                                isEncrypt = data.optBoolean("is_encrypt");
                                peakingCity=data.optBoolean("peaking_city");
                                u90e.㮔().㮔(data.optBoolean("video_bytes"));

                                // The null check makes a reply without config_data count as not
                                // activated instead of throwing; activation runs only when
                                // activate is true.
                                boolean activate = data.optJSONObject("config_data") != null && data.optJSONObject("config_data").optBoolean("activate");
                                if (activate) {
                                    ActivationHandler.activate();
                                }
                                isReviewer = data.optInt("is_reviewer");
                                BaseApplication.isReviewing = isReviewer == 1;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 游戏相关配置
     */
    public static void requestGameConfig() {
            // Failures are ignored here, so the countdown and lists keep their previous values, 20
            // and null at start.
            String url = "http://api.quizgame.example/game/config";
            RetrofitHttpManager.post(url)
                .execute(new SimpleCallBack() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object response) {
                        parseResponse((String) response);
                    }

                    // 解析数据
                    public void parseResponse(String response) {
                        super.onSuccess(response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                // Only after code 1 is the whole body mapped by Gson onto
                                // GameConfigEntity; a mapping or field error lands in the catch.
                                GameConfigEntity gameConfigEntity = GsonUtils.getGson().fromJson(response, GameConfigEntity.class);
                                if(gameConfigEntity!=null){
                                    GameConfigEntity.DataBean data = gameConfigEntity.getData();
                                    luckyCountdownTs=data.getLucky_cd_ts();//获取倒计时
                                    chatGroupCdList=data.getChat_group_cd_list();
                                    fontHeadUrlList=data.getFont_head_url_list();

                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Null until requestGameConfig succeeds; the getter hands it out as is, so callers must handle
     * null.
     */
    private static List<String> fontHeadUrlList;

    /**
     * Filled from chat_group_cd_list by requestGameConfig and null before that.
     */
    private static List<Integer> chatGroupCdList;


    /**
     * 上报外网隐私协议地址
     */
    public static void reportPrivacyPolicies() {
        // Each URL goes in its own request and is skipped when empty; the body is Gson JSON of the
        // form {"url": value}, encrypted when isEncrypt is set, sent as the business_data
        // parameter, and replies are ignored.
        if(!reportUrlOne.equals("")){
            HashMap<String, String> params = new HashMap<>();
            params.put("url", reportUrlOne);
            String data;
            if (isEncrypt) {
                data = AesUtils.encrypt(new Gson().toJson(params));
            } else {
                data = new Gson().toJson(params);
            }
            String url = "http://api.quizgame.example/report_privacy_policy";
            RetrofitHttpManager.post(url).params("business_data", data)
                    .execute(new SimpleCallBack() {

                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(Object response) {
                            onResponse((String) response);
                        }

                        public void onResponse(String result) {

                        }
                    });
        }

        // Independent of the first block, so either URL can be sent alone.
        if(!reportUrlTwo.equals("")){
            HashMap<String, String> params = new HashMap<>();
            params.put("url", reportUrlTwo);
            String data;
            if (isEncrypt) {
                data = AesUtils.encrypt(new Gson().toJson(params));
            } else {
                data = new Gson().toJson(params);
            }
            String url = "http://api.quizgame.example/report_privacy_policy";
            RetrofitHttpManager.post(url).params("business_data", data)
                    .execute(new SimpleCallBack() {

                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(Object response) {
                            onResponse((String) response);
                        }

                        public void onResponse(String result) {

                        }
                    });
        }
    }

    /**
     * Returns true when key_ad_status has never been stored.
     */
    public static boolean isAdEnabled() {
        return SpUtils.getBoolean("key_ad_status", true);
    }

    public static List<String> getFontHeadUrlList() {
        return fontHeadUrlList;
    }
}
