/*
 * Drives AntiAddictUtils and a HomeActivity through YSDKApi, whose answers the tests set with
 * ysdk.* system properties and whose YSDKApi log lines they count. launch starts the backend,
 * turns on the SDK's anti-addict logging and builds the activity. close tears down the last
 * launched activity unless it is already destroyed, closes the host and clears all five properties
 * so none carries into the next test.
 */
package com.dalnora.pack.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.Host;
import com.dalnora.pack.R;
import com.tencent.ysdk.api.YSDKApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The tests run on the SDK's state of one process: guest logins stop after three.
@RunWith(RobolectricTestRunner.class)
public class AntiAddictUtilsTest {
    private ActivityController<HomeActivity> home;

    private HomeActivity launch() {
        Host.backend();
        YSDKApi.setAntiAddictLogEnable(true);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        return home.get();
    }

    @After
    public void close() {
        if (!home.get().isDestroyed()) {
            home.pause().stop().destroy();
        }
        Host.close();
        for (String p : new String[]{"loginFlag", "playLimitSeconds", "limitType", "limitModal", "limitUrl"}) {
            System.clearProperty("ysdk." + p);
        }
    }

    /**
     * Matches whole messages, unlike the prefix match in RemoteConfigTest.
     */
    private static long logs(String msg) {
        return ShadowLog.getLogsForTag("YSDKApi").stream().filter(l -> l.msg.equals(msg)).count();
    }

    @Test
    public void playTimeOverLimitOpensWebNoticeThenDialogs() {
        launch();
        // Counting starts at the next resume, the first with a limit set; the app's clock may leap
        // while animations run, so the played time is read from it.
        System.setProperty("ysdk.playLimitSeconds", "1000");
        // Type 3 with a URL is expected to open a web notice popup rather than a dialog.
        System.setProperty("ysdk.limitType", "3");
        System.setProperty("ysdk.limitModal", "1");
        System.setProperty("ysdk.limitUrl", Host.backend().url() + "/anti.html");
        // The limit is set from the measured play time: if the clock moved 650 ms while resumed,
        // the limit becomes (650 + 500) / 1000.0 = 1.15 s, leaving 500 ms of play after the next
        // resume, which the check on resumed confirms.
        long start = SystemClock.elapsedRealtime();
        home.pause().resume();
        Host.run(600);
        home.pause();
        long played = SystemClock.elapsedRealtime() - start;
        Host.run(1000); // paused time does not count
        System.setProperty("ysdk.playLimitSeconds", String.valueOf((played + 500) / 1000.0));
        home.resume();
        long resumed = SystemClock.elapsedRealtime();
        // The notice must not appear right at resume, only once the remaining time has run.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(Host.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 3000));
        assertTrue(SystemClock.elapsedRealtime() - resumed >= 500);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        WebView web = popup.getContentView().findViewById(R.id.pop_window_webview);
        assertEquals(Host.backend().url() + "/anti.html", web.getUrl());
        popup.getContentView().findViewById(R.id.pop_window_close).performClick();
        assertFalse(popup.isShowing());
        // Closing the web notice logs out exactly once.
        assertEquals(1, logs("logout"));

        // The limit stays passed: each resume brings a notice; type 1 opens a dialog, and again once it was closed.
        System.setProperty("ysdk.limitType", "1");
        System.setProperty("ysdk.limitModal", "0");
        home.pause().resume();
        Host.run(100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // A resume while a dialog is showing does not open a second one; only after the button
        // closes it does the next resume bring a new dialog.
        home.pause().resume();
        Host.run(100);
        assertSame("one at a time", dialog, ShadowAlertDialog.getLatestAlertDialog());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
        home.pause().resume();
        Host.run(100);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing the type 1 dialogs adds no logout to the one from the web notice.
        assertEquals(1, logs("logout"));
    }

    @Test
    public void webNoticeWithNoScreenLeavesTheNextOneShown() {
        launch();
        // The first activity is destroyed before the notice, and a limit of 0 lets onGameStart
        // reach the notice at once; the next launch must then show the popup.
        home.pause().stop().destroy();
        System.setProperty("ysdk.playLimitSeconds", "0");
        System.setProperty("ysdk.limitType", "3");
        System.setProperty("ysdk.limitUrl", Host.backend().url() + "/anti.html");
        AntiAddictUtils.onGameStart();
        Host.run(100); // the notice comes while no screen is open
        launch();
        Host.run(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        popup.getContentView().findViewById(R.id.pop_window_close).performClick();
    }

    @Test
    public void loginFlagsToastCloseAndRetry() {
        HomeActivity activity = launch();
        // Flag 3103 is expected to give a toast, 3101 to finish the activity and 3000 to log a
        // login line.
        System.setProperty("ysdk.loginFlag", "3103");
        AntiAddictUtils.loginGuest();
        Host.run(100);
        assertEquals("您的账号没有进行实名认证，请完成实名认证后重试", ShadowToast.getTextOfLatestToast());

        System.setProperty("ysdk.loginFlag", "3101");
        AntiAddictUtils.loginGuest();
        Host.run(100);
        assertTrue(activity.isFinishing());

        System.setProperty("ysdk.loginFlag", "3000");
        AntiAddictUtils.loginGuest();
        Host.run(200);
        AntiAddictUtils.loginGuest();
        Host.run(100);
        // Only two calls above use 3000, yet three lines are expected, so other matching lines
        // logged during this test count too.
        assertEquals(3, logs("login Guest -> flag 3000"));
    }
}
