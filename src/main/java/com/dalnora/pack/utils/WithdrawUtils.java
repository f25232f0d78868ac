/*
 * Starts a cash withdrawal and reports its outcome. Without a stored WeChat open ID, startWithdraw
 * only launches WeChat authorization and calls onFail. Otherwise, unless the tap is too fast, it
 * posts the extract ID, type, open ID, risk black box and device token to extract_cash as
 * business_data, AES-encrypted when RemoteConfig.isEncrypt is set. A reply with code 1 advances
 * the guide step through updateGuideStep, updates the newcomer reward, optionally shows an amount
 * dialog and calls onFinish; other codes and network or JSON errors call onFail. trackWithdraw
 * records the attempt and its outcomes as analytics events.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ToastUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.manager.CashManager;
import com.dalnora.pack.analytics.ActivationHandler;
import com.dalnora.pack.analytics.EventReporter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import core.security.risk.RiskHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现工具类
 */
public class WithdrawUtils {

    /**
     * onFinish receives the reply's fund_dec as its message argument, not the server message.
     * onFail has an empty default, so implementers may ignore failures.
     */
    public interface WithdrawCallback {
        void onFinish(double amount, String message, int newcomerReward);

        /** The withdrawal did not go through: no WeChat sign-in yet, a repeated tap, a failed request or a refusal. */
        default void onFail() {
        }
    }

    /**
     * Builds the shared report parameters, adds the withdraw fields and sends the event. Any
     * exception is printed and dropped, so reporting cannot stop the withdrawal flow.
     */
    private static void trackWithdraw(String event, String type, String error, String code, boolean success) {
        try {
            HashMap<String, String> params = ReportParamsUtils.buildParams(null, null, null, null, null);
            params.put("withdraw_error", error);
            params.put("withdraw_type", type);
            params.put("withdraw_success", success + "");
            params.put("withdraw_code", code);
            EventReporter.report(event, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起提现流程：未绑定微信时先拉起微信授权，否则请求提现接口
     * @param activity    调用方 Activity
     * @param extractId   提现 ID
     * @param extractType 提现类型
     * @param showDialog  成功后是否显示金额弹窗
     * @param callback    提现成功后的回调
     */
    public static void startWithdraw(Activity activity, String extractId, String extractType, boolean showDialog, WithdrawCallback callback) {
        // Logged on every call, before the open-ID and fast-click checks, with success false.
        trackWithdraw("u_click_withdraw_pre", "wx", "", "", false);
        String weixinOpenId = CashManager.getInstance().getWechatOpenId();
        // TextUtils.isEmpty treats both null and "" as no open ID, which sends the user to WeChat
        // authorization.
        if (TextUtils.isEmpty(weixinOpenId)) {
            try {
                SendAuth.Req weixinReq = new SendAuth.Req();
                weixinReq.scope = "snsapi_userinfo";
                // The timestamp makes the state of each authorization request differ.
                weixinReq.state = "state" + System.currentTimeMillis();
                // sendReq returning false means WeChat could not be launched. An exception is
                // instead reported as WeChat not being installed.
                if (!new WxApiHelper(activity).getApi().sendReq(weixinReq)) {
                    Toast.makeText(activity, "启动微信失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    trackWithdraw("u_click_withdraw_result", "wx", "启动微信失败，请稍后再试", "", false);
                }
            } catch (Exception e) {
                trackWithdraw("u_click_withdraw_result", "wx", "请安装微信后再提现", "", false);
                Toast.makeText(activity, "请安装微信后再提现", Toast.LENGTH_SHORT).show();
            }
            // Reports failure even when authorization started, because this path makes no
            // withdrawal. startWithdraw has to be called again once an open ID is available.
            if (callback != null) {
                callback.onFail();
            }
        } else {
            // A tap that ClickUtils counts as too fast fails with no request and no result event.
            if (ClickUtils.isFastClick()) {
                if (callback != null) {
                    callback.onFail();
                }
                return;
            }
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("extract_id", extractId);
            jsonParams.put("extract_type", extractType);
            jsonParams.put("wechat_open_id", weixinOpenId);
            // If the risk black box throws, the key is left out and the request still goes out.
            try {
                jsonParams.put("black_box", RiskHelper.getBlackBox());
            } catch (Exception e) {
            }
            jsonParams.put("dev_token", BaseApplication.devToken);
            String data;
            if (RemoteConfig.isEncrypt) {
                data = AesUtils.encrypt(new Gson().toJson(jsonParams));
            } else {
                data = new Gson().toJson(jsonParams);
            }
            RetrofitHttpManager.post("http://api.example/behaviors/extract_cash").params("business_data", data).execute(new SimpleCallBack() {
                @Override
                public void onSuccess(Object t) {
                    handleResult((String) t);
                }

                @Override
                public void onError(ApiException e) {
                    LogUtils.d("WithdrawReuqestUtils", "toWithDraw onError e=" + e.getMessage());
                    ToastUtils.show(BaseApplication.getContext(), "请检查网络是否异常", Toast.LENGTH_LONG);
                    trackWithdraw("u_click_withdraw_result", "wx", e.getMessage(), "", false);
                    if (callback != null) {
                        callback.onFail();
                    }
                }

                public void handleResult(String result) {
                    super.onSuccess(result);
                    LogUtils.d("WithdrawReuqestUtils", "toWithDraw onSuccess result=" + result);
                    // An empty reply calls neither onFinish nor onFail.
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            JSONObject data = jsonObject.optJSONObject("data");
                            // A missing data object becomes empty, so amount reads as NaN,
                            // fund_dec as "" and newcomer_reward as 0.
                            if (data == null) {
                                data = new JSONObject();
                            }
                            final double amount = data.optDouble("amount");
                            final String fundDec = data.optString("fund_dec");
                            final int newcomerReward = data.optInt("newcomer_reward", 0);
                            // Called with every parsed reply before the code is checked, so it
                            // also receives refusals.
                            ActivationHandler.onWithdraw(amount, code, message);
                            if (code != 1) {
                                // Any code but 1 is a refusal: the server message is reported and
                                // shown as a toast.
                                trackWithdraw("u_click_withdraw_result", "wx", message, code + "", false);
                                Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_LONG).show();
                                if (callback != null) {
                                    callback.onFail();
                                }
                                return;
                            }
                            // 更新引导步骤并同步到后端
                            CashManager cashManager = CashManager.getInstance();
                            // Step 1 becomes 2 and step 3 becomes 4, while other steps stay as
                            // they are. Each change is saved locally and posted to guide_update.
                            if (cashManager.getGuideStep() == 1) {
                                updateGuideStep(2);
                            } else if (cashManager.getGuideStep() == 3) {
                                updateGuideStep(4);
                            }
                            cashManager.updateNewcomerReward(null, newcomerReward);
                            // With showDialog, onFinish waits until the amount dialog is
                            // dismissed. The success events below are sent right away, before
                            // that.
                            if (showDialog) {
                                Dialog dialog = DialogHelper.showAmountDialog(activity, amount);
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        if (callback != null) {
                                            callback.onFinish(amount, fundDec, newcomerReward);
                                        }
                                    }
                                });
                            } else {
                                if (callback != null) {
                                    callback.onFinish(amount, fundDec, newcomerReward);
                                }
                            }
                            Map<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("extract_type", extractType);
                            hashMap.put("amount", "" + amount);
                            EventReporter.report("u_withdraw_success", hashMap);
                            trackWithdraw("u_click_withdraw_result", "wx", message, code + "", true);
                        } catch (JSONException e) {
                            trackWithdraw("u_click_withdraw_result", "wx", "json paser error", "", false);
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFail();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 更新引导步骤并同步到后端
     */
    private static void updateGuideStep(int step) {
        // The local step is set first and kept even if the request fails, because onError does
        // nothing, so the local and server steps can differ.
        CashManager.getInstance().setGuideStep(step);
        Map<String, Object> jsonParams = new HashMap<>();
        // The step is sent as a string, not a number.
        jsonParams.put("guide_step", step + "");
        String data = RemoteConfig.isEncrypt
                ? AesUtils.encrypt(new Gson().toJson(jsonParams))
                : new Gson().toJson(jsonParams);
        RetrofitHttpManager.post("http://api.example/game/guide_update")
                .params("business_data", data).execute(new SimpleCallBack() {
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
    }
}
