/*
 * Tests the lottery wheel dialog opened from the answer screen, with draw counts, won cells and
 * right-answer totals set in BackendServer.State before launchAtLevel3. cells() collects the prize
 * cells from the three rows by their tag, marked() reads each cell's won mark, and lit() checks
 * which background drawable Robolectric recorded. Host.serve swaps in a different backend reply
 * inside try-with-resources, which lets the failure test feed bad replies and still restore the
 * normal ones. Time moves through Host.run and Host.waitUntil.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.view.StrokeTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.backend.BackendServer;

/** The lottery wheel on the answer screen, through HomeActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WheelTest {
    private HomeActivity home;

    @After
    public void close() {
        Host.close();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Callers set the rest of the state first; level 3 is written here just before launch, then
     * the test waits for the first question.
     */
    private void launchAtLevel3(BackendServer.State s) throws Exception {
        s.level = 3;
        home = Host.launch(1000);
        assertTrue(Host.waitUntil(Host::questionReady, 8000));
    }

    /** The open dialog holding this view, waited for. */
    private static Dialog dialogWith(int id) {
        // Waits until an open dialog holds the id, then returns the first one that does.
        assertTrue(Host.waitUntil(() -> Host.dialogs().stream().anyMatch(d -> d.findViewById(id) != null), 5000));
        return Host.dialogs().stream().filter(d -> d.findViewById(id) != null).findFirst().get();
    }

    /** The eight cells in grid order (ids 1 to 8), the centre left out. */
    private static List<View> cells(Dialog wheel) {
        List<View> cells = new ArrayList<>();
        for (int row : new int[]{R.id.lottery_ll1, R.id.lottery_ll2, R.id.lottery_ll3}) {
            ViewGroup group = wheel.findViewById(row);
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only views with a tag count as cells, so the untagged centre is skipped and the
                // list stays in row-by-row reading order.
                if (group.getChildAt(i).getTag() != null) {
                    cells.add(group.getChildAt(i));
                }
            }
        }
        return cells;
    }

    private static boolean marked(View cell) {
        // A cell counts as won only when its yhd_iv mark is VISIBLE; INVISIBLE and GONE both read
        // as not won.
        return cell.findViewById(R.id.yhd_iv).getVisibility() == View.VISIBLE;
    }

    private static boolean lit(View cell) {
        // Robolectric's shadow drawable keeps the resource id it was created from, which tells the
        // yellow background apart from any other.
        return shadowOf(cell.getBackground()).getCreatedFromResId() == R.drawable.wheel_yellow_bg;
    }

    @Test
    public void drawSpinsThreeRoundsStopsOnTheServersCellAndPaysCash() throws Exception {
        BackendServer.State s = Host.backend().state();
        s.draws = 2;
        for (int i = 0; i < 4; i++) {
            // Indexes 0 to 3 of wheelWon are cells 1 to 4.
            s.wheelWon[i] = true; // cells 1-4 won: this draw wins cell 5, 1.2 yuan red packet
        }
        launchAtLevel3(s);
        home.findViewById(R.id.tv_draw).performClick();
        Dialog wheel = dialogWith(R.id.lottery_off_iv);
        List<View> cells = cells(wheel);
        assertEquals(8, cells.size());
        assertEquals("1.2元", text(cells.get(4).findViewById(R.id.item_tv)));
        for (int i = 0; i < 8; i++) {
            // Indexes 0 to 3 must show the mark and 4 to 7 must not, matching wheelWon.
            assertEquals("cell " + (i + 1), i < 4, marked(cells.get(i)));
        }
        assertEquals("2", text(wheel.findViewById(R.id.lottery_num_tv)));
        // the countdown runs to midnight
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DATE, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Seconds left until the next midnight in the default time zone; integer division drops
        // the fraction.
        long left = (midnight.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        String[] hms = text(wheel.findViewById(R.id.lottery_time_tv)).split(":");
        // The text splits as hours:minutes:seconds, e.g. 05:30:10 is 5 × 3600 + 30 × 60 + 10 =
        // 19810 seconds.
        long shown = Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
        // A margin under 5 s absorbs the time between the dialog setting its text and this test
        // reading the clock.
        assertTrue(shown + " vs " + left, Math.abs(shown - left) < 5);

        wheel.findViewById(R.id.bottom_ll).performClick();
        // The count drops from 2 to 1 as soon as the draw is tapped, before the spin ends.
        assertEquals("1", text(wheel.findViewById(R.id.lottery_num_tv)));
        Host.run(1600); // three rounds of eight 75 ms steps take 1.8 s
        assertTrue(wheel.isShowing());
        // 24 steps of 75 ms need 1800 ms, so at 1600 ms the spin is still running and cell 5 is
        // not yet marked.
        assertFalse(marked(cells.get(4)));
        assertTrue(Host.waitUntil(() -> marked(cells.get(4)), 2000));
        assertTrue(lit(cells.get(4)));
        assertTrue(Host.waitUntil(() -> !wheel.isShowing(), 2000));
        // The title bar counts the amount up, so only the start of the text is compared.
        assertTrue("red packet counts up", Host.waitUntil(() -> text(home.findViewById(R.id.tv_red_cash)).startsWith("1.2"), 4000));
        // The prize is a red packet, so WeChat cash stays 0; the unit suffix is stripped first.
        assertEquals("0", text(home.findViewById(R.id.tv_wx_cash)).replace("元", ""));
        assertEquals("还有1次抽奖", text(home.findViewById(R.id.tv_draw_pop)));
    }

    @Test
    public void lastCellPaysTheBalanceWithTheWeChatDialogThenNoDrawsLeftCloses() throws Exception {
        BackendServer.State s = Host.backend().state();
        s.draws = 1;
        for (int i = 0; i < 7; i++) {
            s.wheelWon[i] = true; // only cell 8 (extract, 0.3 yuan) left
        }
        launchAtLevel3(s);
        home.findViewById(R.id.tv_draw).performClick();
        dialogWith(R.id.lottery_off_iv).findViewById(R.id.bottom_ll).performClick();
        Dialog reward = dialogWith(R.id.zp_off_iv);
        assertTrue(text(reward.findViewById(R.id.tv_two)).startsWith("恭喜获得0.30元"));
        assertEquals("0.3", text(reward.findViewById(R.id.tv_amount)));
        reward.findViewById(R.id.btn_with).performClick();
        // Tapping btn_with closes the reward dialog; the WeChat cash then rises to 0.3.
        assertFalse(reward.isShowing());
        assertTrue(Host.waitUntil(() -> text(home.findViewById(R.id.tv_wx_cash)).startsWith("0.3"), 3000));
        // With the only draw used, the draw tip is hidden.
        assertFalse("no draws, no tip", home.findViewById(R.id.tv_draw_pop).isShown());

        home.findViewById(R.id.tv_draw).performClick();
        Dialog wheel = dialogWith(R.id.lottery_off_iv);
        // Index 7 is cell 8, won by the draw just made.
        assertTrue(marked(cells(wheel).get(7)));
        // The spaces around the label are part of the expected text.
        assertEquals(" 继续闯关 ", ((StrokeTextView) wheel.findViewById(R.id.lottery_bottom_bt)).getText().toString());
        assertEquals(" 继续答对题目可获得抽奖机会 ", text(wheel.findViewById(R.id.lottery_botom_tv)));
        // With no draws left the count is hidden, and bottom_ll closes the dialog instead of
        // drawing.
        assertFalse(wheel.findViewById(R.id.lottery_num_tv).isShown());
        wheel.findViewById(R.id.bottom_ll).performClick();
        assertFalse(wheel.isShowing());
        Host.run(500);
        assertTrue(Host.dialogs().isEmpty());
    }

    @Test
    public void failedOrUnreadableDrawGivesTheWheelBack() throws Exception {
        BackendServer.State s = Host.backend().state();
        s.draws = 1;
        launchAtLevel3(s);
        home.findViewById(R.id.tv_draw).performClick();
        Dialog wheel = dialogWith(R.id.lottery_off_iv);
        View close = wheel.findViewById(R.id.lottery_off_iv);
        for (String reply : new String[]{null, "{\"code\":1}"}) { // a server error, then a reply lacking data
            // Leaving the block ends the swapped reply, so the next pass and the later steps get
            // the normal backend again.
            try (AutoCloseable slip = Host.serve("/game/play_turntable", reply)) {
                wheel.findViewById(R.id.bottom_ll).performClick();
                // The close icon is hidden while the draw request is in flight and must come back
                // after the failed reply.
                assertFalse(close.isShown());
                assertTrue(reply, Host.waitUntil(close::isShown, 5000));
            }
            // The dialog must be cancelable again, and the count stays at 1 because no draw was
            // spent.
            assertTrue(shadowOf(wheel).isCancelable());
            assertEquals("1", text(wheel.findViewById(R.id.lottery_num_tv)));
        }
        close.performClick();
        assertFalse(wheel.isShowing());
    }

    @Test
    public void wheelPoppedByARightAnswerClosesByTheIconAndTheGameGoesOn() throws Exception {
        BackendServer.State s = Host.backend().state();
        s.rightTotal = 2; // the next right answer is the third: the wheel pops with one draw
        s.clockOpened = 1; // today's clock red packet taken, so no clock dialog follows the wheel
        s.clockLastOpenDay = 1;
        launchAtLevel3(s);
        String question = text(home.findViewById(R.id.tv_answer));
        Host.answer(true).performClick();
        Dialog wheel = dialogWith(R.id.lottery_off_iv);
        assertEquals("1", text(wheel.findViewById(R.id.lottery_num_tv)));
        assertEquals("还有1次抽奖", text(home.findViewById(R.id.tv_draw_pop)));
        // 3000 ms pass with the wheel open, and the question text must not change in that time.
        Host.run(3000);
        assertEquals("the game waits for the wheel", question, text(home.findViewById(R.id.tv_answer)));
        wheel.findViewById(R.id.lottery_off_iv).performClick();
        assertFalse(wheel.isShowing());
        // Closing the wheel lets the game move on to a new question.
        assertTrue(Host.waitUntil(() -> !text(home.findViewById(R.id.tv_answer)).equals(question), 5000));
    }
}
