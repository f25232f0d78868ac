/*
 * Drives the daily clock-in red packets on the answer screen under Robolectric. Each test seeds
 * the backend's clock history, launches at a level and answers one question right. It then taps
 * the clock button and checks the list, reward, detail and notice dialogs that stack on top. Host
 * supplies the launch, the looper stepping and the dialog lookups, and close() in @After replaces
 * the backend so no clock state carries into the next test. The helpers read the newest dialog as
 * the last one in Host.dialogs().
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/** The daily clock-in red packets from the clock button on the answer screen, through HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ClockInTest {
    /**
     * Set only by launchAndAnswer, which every test calls before touching the screen.
     */
    private HomeActivity home;

    @After
    public void close() {
        // Stops the backend and starts a fresh one, so state written by clockDays lives for one
        // test only.
        Host.close();
    }

    /** The clock days opened so far (1 a day), today being clock day today. */
    private void clockDays(int opened, int today) {
        BackendServer.State s = Host.backend().state();
        // The four fields are set together so the history stays consistent; clockDays(2, 3) gives
        // two days opened, the last on day 2, day 3 not yet opened (0), and today as day 3.
        s.clockOpened = opened;
        s.clockLastOpenDay = opened;
        // Day 3 counts as opened on day 3 only once at least three days are open, so clockDays(3,
        // 4) gives 3 and clockDays(1, 2) gives 0.
        s.clockDay3OpenedOn = opened >= 3 ? 3 : 0;
        s.clockToday = today;
    }

    /** Launches at a level and answers the first question right, so that the answer's bubble sets the clock. */
    private void launchAndAnswer(int level) throws Exception {
        Host.backend().state().level = level;
        SpUtils.put("key_clock_show", false); // the clock list opened by itself on an earlier day
        SpUtils.put("key_account_wechat_open_id", "wx-open-1"); // signed in with WeChat before
        home = Host.launch(1000);
        assertTrue(Host.waitUntil(Host::questionReady, 8000));
        // The bubble shown after a right answer sets the clock, so the right-count check below
        // confirms the answer landed before any test taps the clock.
        Host.answer(true).performClick();
        assertTrue(Host.waitUntil(() -> ((TextView) home.findViewById(R.id.tv_right_count)).getText().toString().equals("答对：1"), 3000));
    }

    private Dialog tapClock() {
        home.findViewById(R.id.rl_clock).performClick();
        assertTrue(Host.waitUntil(() -> !Host.dialogs().isEmpty(), 3000));
        // Gives the new dialog time to lay out, so the RecyclerView has bound its rows before
        // day() looks them up.
        Host.run(300);
        return top();
    }

    private static Dialog top() {
        // The newest shown dialog, because Host.dialogs() keeps the shown order with the bottom
        // dialog first.
        return Host.dialogs().get(Host.dialogs().size() - 1);
    }

    private static View day(Dialog list, int day) {
        RecyclerView rv = list.findViewById(R.id.rlv_red);
        // Day n sits at adapter position n - 1; a row that is not bound yet gives a null holder
        // and fails here.
        return rv.findViewHolderForAdapterPosition(day - 1).itemView;
    }

    private static int icon(Dialog list, int day) {
        // Returns the resource id the icon's drawable was created from, so tests compare it with
        // R.drawable ids.
        return shadowOf(((ImageView) day(list, day).findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Opens a day of the list and returns its reward dialog. */
    private Dialog openDay(Dialog list, int day) {
        day(list, day).findViewById(R.id.rl_item).performClick();
        Host.run(300);
        // The reward dialog opens above the list, so top() now returns it rather than the list.
        Dialog reward = top();
        reward.findViewById(R.id.iv_open).performClick();
        return reward;
    }

    /** The waiting-payment notice's title and message. */
    private static String notice() {
        assertTrue(Host.waitUntil(() -> top() instanceof AlertDialog, 3000));
        // Joins the title and message with "|" and turns newlines into spaces, so one string holds
        // both, as in "提现申请已提交，等待打款|58.8元 红包已开出，等待打款 预计24小时内到账".
        return shadowOf((AlertDialog) top()).getTitle() + "|" + shadowOf((AlertDialog) top()).getMessage().toString().replace('\n', ' ');
    }

    @Test
    public void lockedClockShowsItsMessage() throws Exception {
        launchAndAnswer(2);
        // Level 2 is below the level that unlocks the clock, so the gray icon shows, the tap gives
        // only a toast, and no dialog opens.
        assertTrue(home.findViewById(R.id.iv_clock_gray).isShown());
        home.findViewById(R.id.rl_clock).performClick();
        Host.run(1000);
        assertEquals("第3关开启打卡", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.dialogs().isEmpty());
    }

    @Test
    public void bubbleLightsTheClockAndATapListsTheDays() throws Exception {
        launchAndAnswer(3);
        assertEquals("今日红包待领取", ((TextView) home.findViewById(R.id.tv_clock_pop)).getText().toString());
        Dialog list = tapClock();
        assertEquals(8, ((RecyclerView) list.findViewById(R.id.rlv_red)).getAdapter().getItemCount());
        assertEquals(R.drawable.clock_red_light_icon, icon(list, 1));
        assertEquals(R.drawable.clock_red_icon, icon(list, 3));
        assertEquals("第8天", ((TextView) day(list, 8).findViewById(R.id.tv_day)).getText().toString());
        // Day 3 shows no amount until day 2 has been claimed; secondDayShowsMinimumsAndTip checks
        // the "最低50元" that appears afterwards.
        assertEquals("", ((TextView) day(list, 3).findViewById(R.id.tv_cash)).getText().toString());
    }

    @Test
    public void firstDayIsWithdrawnAndTipped() throws Exception {
        launchAndAnswer(3);
        Dialog list = tapClock();
        // Opened without try-with-resources so that it can be closed in the middle of the test;
        // until then extract_cash gets HTTP 500.
        AutoCloseable slip = Host.serve("/behaviors/extract_cash", null); // the first try fails: the button comes back
        Dialog reward = openDay(list, 1);
        View open = reward.findViewById(R.id.iv_open);
        assertTrue(Host.waitUntil(open::isShown, 5000));
        // After the failure the open button comes back and the dialog can be cancelled again.
        assertTrue(shadowOf(reward).isCancelable());
        // Removing the context lets the backend's own handler answer the retry.
        slip.close();
        Host.run(500);
        open.performClick();
        assertTrue(Host.waitUntil(() -> text(reward, R.id.tv_title).equals("已到账"), 5000));
        assertEquals("0.3", text(reward, R.id.tv_amount));
        assertEquals(1, Host.backend().state().clockOpened);
        Host.run(1000);
        reward.findViewById(R.id.tv_continue).performClick();
        Host.run(300);
        assertEquals(R.drawable.clock_red_gray_icon, icon(list, 1));
        assertTrue(Host.texts().contains("恭喜你打开了第一个红包"));
    }

    @Test
    public void claimedDayShowsItsMessage() throws Exception {
        clockDays(1, 1);
        launchAndAnswer(3);
        Dialog list = tapClock();
        assertEquals(R.drawable.clock_red_gray_icon, icon(list, 1));
        day(list, 1).findViewById(R.id.rl_item).performClick();
        Host.run(300);
        assertEquals("第1天已领取", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Host.dialogs().size());
    }

    @Test
    public void secondDayShowsMinimumsAndTip() throws Exception {
        clockDays(1, 2);
        launchAndAnswer(3);
        Dialog list = tapClock();
        Dialog reward = openDay(list, 2);
        assertTrue(Host.waitUntil(() -> text(reward, R.id.tv_title).equals("已到账"), 5000));
        Host.run(1000);
        reward.findViewById(R.id.tv_continue).performClick();
        Host.run(300);
        assertEquals(R.drawable.clock_red_gray_icon, icon(list, 2));
        assertEquals("最低50元", ((TextView) day(list, 3).findViewById(R.id.tv_cash)).getText().toString());
        assertTrue(Host.texts().contains("官方检测到您前两日领取红包金额较低"));
    }

    @Test
    public void thirdDayPlaysTheLuckySequenceAndWaitsForPayment() throws Exception {
        clockDays(2, 3);
        launchAndAnswer(3);
        Dialog list = tapClock();
        assertFalse(list.findViewById(R.id.rlv_red).isShown());
        assertTrue(Host.waitUntil(() -> Host.texts().contains("超级幸运玩家"), 2000));
        Host.find("开心收下").performClick();
        assertTrue("the list closes after the animation", Host.waitUntil(() -> !list.isShowing(), 3000));
        Dialog reward = top();
        reward.findViewById(R.id.iv_open).performClick();
        assertTrue(Host.waitUntil(() -> text(reward, R.id.tv_title).equals("等待打款"), 5000));
        assertEquals("58.8", text(reward, R.id.tv_amount));
        assertEquals("等待打款", ((TextView) home.findViewById(R.id.tv_clock_pop)).getText().toString());
        Host.run(1000);
        reward.findViewById(R.id.tv_continue).performClick();
        assertEquals("提现申请已提交，等待打款|58.8元 红包已开出，等待打款 预计24小时内到账", notice());
    }

    @Test
    public void failedOrUnreadableThirdDayOpenGivesTheButtonBack() throws Exception {
        clockDays(2, 3);
        launchAndAnswer(3);
        Dialog list = tapClock();
        assertTrue(Host.waitUntil(() -> Host.texts().contains("超级幸运玩家"), 2000));
        Host.find("开心收下").performClick();
        assertTrue(Host.waitUntil(() -> !list.isShowing(), 3000));
        Dialog reward = top();
        View open = reward.findViewById(R.id.iv_open);
        // The first pass gets HTTP 500 through the null body, the second a 200 reply with code 1
        // and no data; the reply doubles as the assertion message.
        for (String reply : new String[]{null, "{\"code\":1}"}) { // a server error, then a reply lacking data
            try (AutoCloseable slip = Host.serve("/game/play_clock", reply)) {
                open.performClick();
                // While the open request is pending the reward dialog cannot be cancelled.
                assertFalse(shadowOf(reward).isCancelable());
                assertTrue(reply, Host.waitUntil(open::isShown, 5000));
            }
            // Once the slip handle is closed the dialog is cancellable again, checked after each
            // kind of failure.
            assertTrue(shadowOf(reward).isCancelable());
        }
        // Because it is cancellable, the back press dismisses the reward dialog.
        reward.onBackPressed();
        assertFalse(reward.isShowing());
    }

    @Test
    public void pastThirdDayOpensItsDetail() throws Exception {
        clockDays(3, 4);
        launchAndAnswer(3);
        // Past day 3 the clock tap opens the day-3 detail directly rather than the list of days.
        Dialog detail = tapClock();
        assertEquals("等待打款", text(detail, R.id.tv_title));
        assertFalse(detail.findViewById(R.id.rl_time).isShown());
        detail.findViewById(R.id.tv_continue).performClick();
        // The first notice shows the login progress, here 4 of 7 days.
        assertTrue(notice().startsWith("提现申请已提交，等待打款|58.8元 登录满7天即可到账 4/7天"));
        top().dismiss();
        // Dismisses the notice and waits before tapping the clock again.
        Host.run(600);
        detail = tapClock();
        // On the second opening the detail also shows its time row, and its notice carries only
        // the waiting title.
        assertTrue(detail.findViewById(R.id.rl_time).isShown());
        detail.findViewById(R.id.tv_continue).performClick();
        assertTrue(notice().startsWith("等待打款|"));
    }
}
