/*
 * Runs end-to-end Robolectric scenarios on a 360×640 dp screen. Each test sets fields of the
 * backend state, launches HomeActivity and answers questions through Host. It then taps through
 * the resulting dialogs while asserting on visible texts, backend balances and reported events.
 * Host is closed after each test.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.manager.CashManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import standin.backend.BackendServer;

/** The answer screen's reward flows, each from a real answer, through HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AnswerRewardsTest {
    /**
     * Set by each test from Host.launch; text and dialogWith read views from it.
     */
    private HomeActivity home;

    @BeforeClass
    public static void startBackend() {
        Host.backend(); // before the application, whose launch requests go to it
    }

    /** A phone draws frames as its clock goes; Robolectric's default jumps the clock to each animation's end. */
    @Before
    public void frames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void close() {
        // Only failedAdStillPaysTheFinishRewardOnce sets ad.fail; clearing it here keeps ads
        // succeeding in every other test.
        System.clearProperty("ad.fail");
        Host.close();
    }

    /**
     * Reads a label's current text from the activity, not from any dialog.
     */
    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The backend at a level, its clock bubble already taken today so no clock list pops. */
    private BackendServer.State at(int level) {
        BackendServer.State s = Host.backend().state();
        s.level = level;
        s.clockLastOpenDay = 1;
        return s;
    }

    /** Waits for a question to be open with no dialog over it, then taps the right or the wrong answer. */
    private String answer(boolean right) {
        // Fails the test if no open question free of dialogs appears within 8 s; the question text
        // is returned so callers can detect when it changes.
        assertTrue("question", Host.waitUntil(() -> Host.questionReady() && Host.dialogs().isEmpty(), 8000));
        String question = text(R.id.tv_answer);
        Host.readAndAnswer(right);
        return question;
    }

    /** The open dialog holding the view, once it shows. */
    private Dialog dialogWith(int id) {
        assertTrue("dialog with " + home.getResources().getResourceEntryName(id),
                Host.waitUntil(() -> dialogOrNull(id) != null, 8000));
        Host.run(300); // a player reads it before tapping
        // Looked up again after the pause, so it returns null if the dialog closed meanwhile.
        return dialogOrNull(id);
    }

    private Dialog dialogOrNull(int id) {
        for (Dialog d : Host.dialogs()) {
            View v = d.findViewById(id);
            // isShown also requires every ancestor to be visible, so a hidden view inside an open
            // dialog does not count.
            if (v != null && v.isShown()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void levelTwoFinishPaysThenWithdrawThenLevelThree() throws Exception {
        BackendServer.State s = at(2);
        CashManager.getInstance().setGuideStep(2); // the first withdrawal was made at level 1
        home = Host.launch(1000);
        // Four right answers at level 2 finish it.
        for (int i = 0; i < 4; i++) {
            answer(true);
        }
        Dialog finish = dialogWith(R.id.tv_wx);
        assertEquals("0.1", ((TextView) finish.findViewById(R.id.tv_wx)).getText().toString());
        // The finish reward is paid as soon as the dialog shows, before receive is tapped.
        assertTrue("finish reward taken", Host.waitUntil(() -> s.pendingRewards.isEmpty(), 3000));
        assertEquals("guide step", 3, s.guideStep);
        finish.findViewById(R.id.tv_receive).performClick();
        Dialog withdraw = dialogWith(R.id.tv_btn_with);
        Host.run(500);
        withdraw.findViewById(R.id.tv_btn_with).performClick(); // the guide lets it close only after a try
        withdraw.findViewById(R.id.iv_close).performClick();
        assertTrue(Host.waitUntil(() -> text(R.id.tv_level).equals("第3关"), 8000));
    }

    @Test
    public void levelThreeFinishRewardPaysDoubleThroughTheAdThenRateRise() throws Exception {
        BackendServer.State s = at(3);
        s.score = 5;
        s.rightTotal = 4; // the finishing answer is the 5th right one: the rate rises too
        home = Host.launch(1000);
        answer(true);
        Dialog reward = dialogWith(R.id.rl_receive);
        assertEquals("1", ((TextView) reward.findViewById(R.id.tv_wx)).getText().toString());
        assertEquals("0.5", ((TextView) reward.findViewById(R.id.tv_red)).getText().toString());
        reward.findViewById(R.id.rl_receive).performClick();
        // The ad screen is found by its text 广告.
        assertTrue("ad shows", Host.waitUntil(() -> Host.find("广告") != null, 2000));
        Dialog rate = dialogWith(R.id.tv_btn);
        // The level label stays at 3 until the rate dialog is dismissed.
        assertEquals("第3关", text(R.id.tv_level));
        rate.findViewById(R.id.tv_btn).performClick();
        assertTrue(Host.waitUntil(() -> text(R.id.tv_level).equals("第4关"), 10000));
        assertEquals(1, s.guideStep);
        // Paid doubled through the ad. Compared with failedAdStillPaysTheFinishRewardOnce (fund
        // 1.3, cash 0.5), fund gains one more 1 and cash doubles from 0.5 to 1.0.
        assertEquals(2.3, s.fund, 0.001);
        assertEquals(1.0, s.cash, 0.001);
        assertTrue("title", Host.waitUntil(() -> text(R.id.tv_red_cash).equals("1元"), 3000));
    }

    @Test
    public void luckyRewardByReceiveThenByAd() throws Exception {
        BackendServer.State s = at(3);
        // The 4th right answer brings the lucky reward.
        s.rightTotal = 3;
        home = Host.launch(1000);
        String first = answer(true);
        dialogWith(R.id.tv_receive).findViewById(R.id.tv_receive).performClick();
        // +0.8元 is the flying label; the title then counts up to the same 0.8.
        assertTrue("flies", Host.waitUntil(() -> text(R.id.tv_red_animation).equals("+0.8元"), 2000));
        assertTrue("counts up", Host.waitUntil(() -> text(R.id.tv_red_cash).equals("0.8元"), 4000));
        assertTrue("next", Host.waitUntil(() -> !text(R.id.tv_answer).equals(first), 4000));
        // Changed on the live state between answers, so the next right answer is the 8th.
        s.rightTotal = 7;
        String second = answer(true);
        dialogWith(R.id.rl_receive).findViewById(R.id.rl_receive).performClick();
        // With the ad, cash grows from 0.8 to 2.4 in all.
        assertTrue("doubled", Host.waitUntil(() -> text(R.id.tv_red_cash).equals("2.4元"), 8000));
        assertTrue("next", Host.waitUntil(() -> !text(R.id.tv_answer).equals(second) && Host.dialogs().isEmpty(), 5000));
        assertEquals(2.4, s.cash, 0.001);
    }

    @Test
    public void failedGameRestartsThroughReceive() throws Exception {
        BackendServer.State s = at(3);
        s.score = 2;
        s.wrongInGame = 1;
        home = Host.launch(1000);
        // One wrong answer is already recorded, so this is the 2nd and it fails the game.
        answer(false);
        Dialog relive = dialogWith(R.id.rl_ad_receive);
        assertEquals("答错2题，闯关失败", ((TextView) relive.findViewById(R.id.tv_fail)).getText().toString());
        relive.findViewById(R.id.tv_receive).performClick();
        // Receive restarts the game at 0 of 6 instead of reliving the question.
        assertTrue(Host.waitUntil(() -> text(R.id.tv_level_txt).equals(" 0/6 "), 5000));
        answer(true);
        assertTrue(Host.waitUntil(() -> text(R.id.tv_level_txt).equals(" 1/6 "), 5000));
    }

    @Test
    public void barShowsFiveSecondsAndPaysDoubleOrRelives() throws Exception {
        // No extra fields: the first right answer already shows the double bar.
        BackendServer.State s = at(3);
        home = Host.launch(1000);
        answer(true);
        View bar = home.findViewById(R.id.rl_receive_double);
        assertTrue(Host.waitUntil(bar::isShown, 2000));
        // The bar must still show 4 s after appearing and be gone within another 1.5 s.
        Host.run(4000);
        assertTrue(bar.isShown());
        assertTrue("hides after 5 s", Host.waitUntil(() -> !bar.isShown(), 1500));
        answer(true);
        assertTrue(Host.waitUntil(bar::isShown, 2000));
        bar.performClick();
        // The doubled reward lifts fund past 0.85, and the title then shows 0.9元.
        assertTrue("double paid", Host.waitUntil(() -> s.fund > 0.85, 5000));
        assertTrue("title", Host.waitUntil(() -> text(R.id.tv_wx_cash).equals("0.9元"), 4000));
        String wrong = answer(false);
        // After a wrong answer the bar shows while the game moves to another question; tapping it
        // returns to the wrong one.
        assertTrue(Host.waitUntil(() -> bar.isShown() && !text(R.id.tv_answer).equals(wrong), 5000));
        bar.performClick();
        assertTrue("relived", Host.waitUntil(() -> text(R.id.tv_answer).equals(wrong), 6000));
    }

    @Test
    public void rateRiseThenWheelBeforeTheNextQuestion() throws Exception {
        BackendServer.State s = at(3);
        s.rightTotal = 14; // the 15th right answer lifts the rate and gives a draw
        home = Host.launch(1000);
        String question = answer(true);
        Dialog rate = dialogWith(R.id.tv_new_rate);
        assertEquals("2%", ((TextView) rate.findViewById(R.id.tv_new_rate)).getText().toString());
        // The question must not advance while the rate dialog, and later the wheel, stays open.
        Host.run(2000);
        assertEquals(question, text(R.id.tv_answer));
        rate.findViewById(R.id.tv_btn).performClick();
        Dialog wheel = dialogWith(R.id.bottom_ll);
        Host.run(1000);
        assertEquals(question, text(R.id.tv_answer));
        wheel.findViewById(R.id.bottom_ll).performClick();
        assertTrue("next", Host.waitUntil(() -> !text(R.id.tv_answer).equals(question), 20000));
        // The draw that was earned is spent by the wheel.
        assertEquals(0, s.draws);
    }

    @Test
    public void unlockPlaysAndChangesThePoster() throws Exception {
        BackendServer.State s = at(3);
        // The 7th right answer plays the unlock.
        s.rightTotal = 6;
        home = Host.launch(1000);
        String question = answer(true);
        View lottie = home.findViewById(R.id.lottie_lock_girl);
        assertTrue("unlock plays", Host.waitUntil(lottie::isShown, 4000));
        // The title bar stays hidden while the unlock animation plays.
        assertTrue(home.findViewById(R.id.title_view).getVisibility() != View.VISIBLE);
        assertTrue(Host.waitUntil(() -> !lottie.isShown(), 8000));
        assertTrue(home.findViewById(R.id.title_view).isShown());
        // The unlock switches the saved poster to cover_2.jpg.
        assertTrue(SpUtils.get("key_current_poster", "").endsWith("cover_2.jpg"));
        assertTrue("next", Host.waitUntil(() -> !text(R.id.tv_answer).equals(question), 4000));
    }

    @Test
    public void secondUnlockRunsOnlyItsOwnFlow() throws Exception {
        BackendServer.State s = at(3);
        s.score = 5;
        s.rightTotal = 6; // the finishing answer is the 7th right one: a player unlocks
        s.fundStage = 2; // no fund withdrawal opens at level 4
        home = Host.launch(1000);
        answer(true);
        dialogWith(R.id.tv_receive).findViewById(R.id.tv_receive).performClick();
        assertTrue(Host.waitUntil(() -> text(R.id.tv_level).equals("第4关"), 10000));
        s.rightTotal = 13; // the 14th unlocks the next player
        String question = answer(true);
        assertTrue(Host.waitUntil(() -> !text(R.id.tv_answer).equals(question), 10000));
        Host.run(1000);
        // Exactly two game starts must be logged; neither unlock may add one.
        assertEquals("games started", 2, ShadowLog.getLogsForTag("EventReporter").stream()
                .filter(l -> l.msg.startsWith("u_start_level")).count());
    }

    @Test
    public void failedWheelAndClockInfoStillLeadToTheNextQuestion() throws Exception {
        // Not set through at(), so today's clock is still unopened.
        BackendServer.State s = Host.backend().state();
        s.level = 3;
        s.rightTotal = 2; // the 3rd right answer gives a draw; today's clock is still to open
        // Both overrides are AutoCloseable and end with the try block.
        try (AutoCloseable wheel = Host.serve("/game/turntable_info", null);
             AutoCloseable clock = Host.serve("/game/clock_info", null)) {
            home = Host.launch(1000);
            String question = answer(true);
            assertTrue(Host.waitUntil(() -> !text(R.id.tv_answer).equals(question), 10000));
        }
    }

    @Test
    public void clockDayWaitingForPaymentLeadsToTheNextQuestion() throws Exception {
        BackendServer.State s = Host.backend().state();
        s.level = 3;
        s.clockOpened = 2;
        s.clockLastOpenDay = 2;
        s.clockToday = 3; // the third clock day opens today
        home = Host.launch(1000);
        String question = answer(true);
        // Waits until the answer is counted before changing the clock state, so the app sees the
        // day as opened and unpaid only afterwards.
        assertTrue(Host.waitUntil(() -> text(R.id.tv_right_count).equals("答对：1"), 3000));
        s.clockOpened = 3; // opened meanwhile: it now waits for payment
        s.clockLastOpenDay = 3;
        s.clockDay3OpenedOn = 3;
        dialogWith(R.id.tv_continue).findViewById(R.id.tv_continue).performClick();
        assertTrue(Host.waitUntil(() -> !text(R.id.tv_answer).equals(question), 8000));
    }

    @Test
    public void failedAdStillPaysTheFinishRewardOnce() throws Exception {
        BackendServer.State s = at(3);
        s.score = 5;
        home = Host.launch(1000);
        answer(true);
        // Set just before the tap, so the ad behind rl_receive fails.
        System.setProperty("ad.fail", "true");
        dialogWith(R.id.rl_receive).findViewById(R.id.rl_receive).performClick();
        assertTrue(Host.waitUntil(() -> text(R.id.tv_level).equals("第4关"), 8000));
        // Paid once without doubling: fund 1.3, cash 0.5.
        assertEquals(1.3, s.fund, 0.001);
        assertEquals(0.5, s.cash, 0.001);
    }
}
