/*
 * Tests the setting dialog and the barrage on the answer screen after a level 3 launch with a
 * stored WeChat name and open id. The @Before step writes those SpUtils keys and the backend
 * values, launches, and waits until a question is ready, so every test starts on the answer
 * screen. dialogWith finds an open dialog by a view id it contains. withdrawRed runs a whole
 * red-packet withdrawal, after which the barrage is expected to show one message.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appbox.baseutils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The setting dialog and the barrage on the answer screen, through HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingBarrageTest {
    private HomeActivity home;

    @Before
    public void signedIn() throws Exception {
        // a user who signed in with WeChat before: CashManager keeps the name and open id
        SpUtils.put("key_account_user_name", "小明");
        // Written before Host.launch so the launched app already sees both values.
        SpUtils.put("key_account_wechat_open_id", "wx1001");
        Host.backend().state().level = 3;
        Host.backend().state().cash = 10;
        home = Host.launch(1000);
        assertTrue(Host.waitUntil(Host::questionReady, 8000));
    }

    @After
    public void close() {
        Host.close();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static Dialog dialogWith(int id) {
        // Polls until some open dialog holds the id and then returns the first such dialog; a
        // dialog without that view never matches, even if it is on top.
        assertTrue(Host.waitUntil(() -> Host.dialogs().stream().anyMatch(d -> d.findViewById(id) != null), 5000));
        return Host.dialogs().stream().filter(d -> d.findViewById(id) != null).findFirst().get();
    }

    @Test
    public void settingShowsTheLevelTheUserAndClose() {
        home.findViewById(R.id.iv_setting).performClick();
        Dialog setting = dialogWith(R.id.iv_barrage);
        // no answer yet: the level CashManager has
        assertEquals("第1关", text(setting.findViewById(R.id.tv_level)));
        assertEquals("当前进度0%", text(setting.findViewById(R.id.tv_my_level)));
        assertEquals("小明", text(setting.findViewById(R.id.user_name)));
        assertEquals("ID:wx1001", text(setting.findViewById(R.id.user_id)));
        assertEquals("弹幕：已开启", text(setting.findViewById(R.id.tv_barrage)));
        setting.findViewById(R.id.iv_close).performClick();
        assertFalse(setting.isShowing());

        Host.answer(true).performClick();
        // Waits for the right-answer counter to reach 1, so the answer has been handled before the
        // dialog is opened again.
        assertTrue(Host.waitUntil(() -> text(home.findViewById(R.id.tv_right_count)).equals("答对：1"), 3000));
        home.findViewById(R.id.iv_setting).performClick();
        setting = dialogWith(R.id.iv_barrage);
        // the last answer's user_level_info: level 3, 1 of 6
        assertEquals("第3关", text(setting.findViewById(R.id.tv_level)));
        // 1 of 6 is 16.7%, shown rounded as 17%.
        assertEquals("当前进度17%", text(setting.findViewById(R.id.tv_my_level)));
    }

    /** Withdraws the highest open red-packet tier, closes the result and the withdraw dialog. */
    private void withdrawRed() {
        home.findViewById(R.id.iv_red_btn).performClick();
        Dialog red = dialogWith(R.id.tv_dz_cash);
        // tv_dz_cash stays empty until the red dialog's data arrives, and the withdraw tap waits
        // for it.
        assertTrue(Host.waitUntil(() -> text(red.findViewById(R.id.tv_dz_cash)).length() > 0, 3000));
        red.findViewById(R.id.tv_btn_with).performClick();
        Dialog result = dialogWith(R.id.tv_end);
        // 2600 ms pass with the result shown before its button is tapped.
        Host.run(2600);
        result.findViewById(R.id.btn_with).performClick();
        red.findViewById(R.id.iv_close).performClick();
        Host.run(200);
        // The helper ends with every dialog closed, so the barrage checks that follow run on the
        // bare answer screen.
        assertTrue(Host.dialogs().isEmpty());
    }

    @Test
    public void withdrawalRunsAcrossTheBarrageOnlyWhileSwitchedOn() {
        ShadowChoreographer.setPaused(true); // frames come at the display's pace, not all at once
        ViewGroup barrage = home.findViewById(R.id.barrage_view);
        withdrawRed();
        assertTrue(barrage.isShown());
        // One withdrawal gives exactly one message view in the barrage.
        assertEquals(1, barrage.getChildCount());
        TextView message = (TextView) barrage.getChildAt(0);
        assertEquals("刚刚有人在红包提现页面提现了0.1元", text(message));
        float x = message.getTranslationX();
        Host.run(1000);
        // With the choreographer paused, 1000 ms of run moves the animation only partway, so a
        // smaller translationX shows leftward motion.
        assertTrue("runs right to left", message.getTranslationX() < x);

        home.findViewById(R.id.iv_setting).performClick();
        Dialog setting = dialogWith(R.id.iv_barrage);
        setting.findViewById(R.id.iv_barrage).performClick();
        assertEquals("弹幕：已关闭", text(setting.findViewById(R.id.tv_barrage)));
        // Switching off takes effect at once, while the setting dialog is still open.
        assertFalse(barrage.isShown());
        assertEquals("the running message is stopped", 0, barrage.getChildCount());
        setting.findViewById(R.id.iv_close).performClick();
        Host.run(1000);
        // A second withdrawal with the barrage off must add no message and leave the barrage
        // hidden.
        withdrawRed();
        assertEquals(0, barrage.getChildCount());
        assertFalse(barrage.isShown());
    }
}
