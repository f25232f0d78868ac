/*
 * Connects the app to YSDK login and anti-addiction notices. init registers the listeners once.
 * loginGuest starts guest logins, which OnLoginNotify retries on flag 3000 until guestLoginCount
 * reaches 3. handleAntiAddictRet shows limit notices as a dialog (types 1 and 2) or as a WebView
 * popup (type 3), and popupShowing keeps them to one at a time. registerWindowClosed, set when the
 * register window closes, decides whether flag 3101 posts MessageEvent(3). loginGuest does nothing
 * until init has run.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.appbox.baseutils.AppContext;
import com.appbox.baseutils.AppContext2;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ToastUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.analytics.EventReporter;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import org.greenrobot.eventbus.EventBus;

public class AntiAddictUtils {

    /**
     * Set by the register-window close listener and never cleared in this class.
     */
    private static boolean registerWindowClosed;
    private static int guestLoginCount;
    private static boolean popupShowing;
    /**
     * Set on the first init call and checked by loginGuest.
     */
    public static boolean initialized = false;

    public static void init() {
        // Repeat calls return here, so the SDK is initialised and the listeners registered only
        // once.
        if (initialized) {
            return;
        }
        initialized = true;
        YSDKApi.init();
        YSDKApi.setAntiAddictLogEnable(false);
        YSDKApi.setUserListener(new UserListener() {
            public void OnRelationNotify(UserRelationRet ret) {
            }

            public void OnWakeupNotify(WakeupRet ret) {
            }

            public void OnLoginNotify(UserLoginRet ret) {
                LogUtils.d("YSDKUtils", "OnLoginNotify  " + ret.toString());
                if (ret.flag == 3103) {
                    EventReporter.report("u_show_register_dialog", null);
                    ToastUtils.show(AppContext2.getContext(), "您的账号没有进行实名认证，请完成实名认证后重试", Toast.LENGTH_LONG);
                } else if (ret.flag == 3101) {
                    if (AntiAddictUtils.registerWindowClosed) {
                        EventReporter.report("u_close_app", null);
                        EventBus.getDefault().post(new MessageEvent(3));
                    }
                } else if (ret.flag == 3000) {
                    // Each flag-3000 notice counts and retries. The caller's first login plus the
                    // retries at counts 1 and 2 make three login calls; at count 3 loginGuest
                    // returns.
                    AntiAddictUtils.guestLoginCount++;
                    AntiAddictUtils.loginGuest();
                }
            }
        });
        YSDKApi.setAntiAddictListener(new AntiAddictListener() {
            @Override
            public void onLoginLimitNotify(AntiAddictRet ret) {
                LogUtils.d("YSDKUtils", "onLoginLimitNotify   " + ret.toString());
                AntiAddictUtils.handleAntiAddictRet(ret);
            }

            @Override
            public void onTimeLimitNotify(AntiAddictRet ret) {
                LogUtils.d("YSDKUtils", "onTimeLimitNotify   " + ret.toString());
                // Time-limit notices are acted on only when ret is 0, while login-limit notices
                // are always handled.
                if (ret.ret == 0) {
                    AntiAddictUtils.handleAntiAddictRet(ret);
                }
            }
        });
        YSDKApi.setAntiRegisterWindowCloseListener(new AntiRegisterWindowCloseListener() {
            @Override
            public void onWindowClose() {
                AntiAddictUtils.registerWindowClosed = true;
            }
        });
    }

    private static void handleAntiAddictRet(AntiAddictRet ret) {
        // Copied into a final local so the close-button listener can read it later.
        final int modal = ret.modal;
        int type = ret.type;
        if (type == 1 || type == 2) {
            if (!popupShowing) {
                // popupShowing takes the dialog helper's return value, so a false return lets the
                // next notice try again, and the dismiss listener clears it. The execution is
                // reported whatever that return value is.
                popupShowing = DialogHelper.showAntiAddictDialog(ret, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        popupShowing = false;
                    }
                });
                YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
            }
        } else if (type == 3 && !popupShowing) {
            // Set before inflating and cleared again if there is no top Activity, in which case
            // nothing is shown or reported.
            popupShowing = true;
            Activity topActivity = AppContext.getInstance().getTopActivity();
            if (topActivity == null) {
                popupShowing = false;
                return;
            }
            View contentView = View.inflate(topActivity, R.layout.pop_window_web_layout, null);
            WebView webView = contentView.findViewById(R.id.pop_window_webview);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps pages loading inside this WebView instead of handing
            // them to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(ret.url);
            // Fixed at 1000 by 1000 pixels and centred below.
            final PopupWindow popupWindow = new PopupWindow(contentView, 1000, 1000);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            contentView.findViewById(R.id.pop_window_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With modal 1, closing the popup also logs the user out.
                    if (modal == 1) {
                        YSDKApi.logout();
                    }
                    popupWindow.dismiss();
                    // Only this close button clears popupShowing for the WebView popup.
                    popupShowing = false;
                }
            });
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
            YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
        }
    }

    public static void loginGuest() {
        // Does nothing before init or once three guest-login notices have been counted.
        if (!initialized || guestLoginCount >= 3) {
            return;
        }
        EventReporter.report("u_click_antian_login", null);
        YSDKApi.login(ePlatform.Guest);
    }

    public static void onGameStart() {
        YSDKApi.setAntiAddictGameStart();
    }

    public static void onGameEnd() {
        YSDKApi.setAntiAddictGameEnd();
    }
}
