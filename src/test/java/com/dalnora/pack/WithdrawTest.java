/*
 * Covers the title bar's balances and pop tips, the WeChat and red-packet withdraw dialogs, the
 * guide-led first withdrawal and the records dialog, each starting from HomeActivity with
 * BackendServer.State set before launch. find() searches every window root from the topmost down
 * and returns only shown views, so an id repeated in several dialogs resolves to the one in front.
 * seen() records each later text set on a TextView, which is how count-up animations are checked
 * through their middle values. player() sets the level and stores a WeChat open id, so most tests
 * start signed in; the guide test builds its own state instead.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.manager.CashManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

/** The title bar, the WeChat and the red-packet withdrawals and WithdrawUtils.startWithdraw, through HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WithdrawTest {
    /**
     * Set by Host.launch in each test before text() is used.
     */
    private HomeActivity home;

    @After
    public void close() {
        Host.close();
    }

    private String text(int id) {
        // Reads from the activity's own view tree only, unlike find(), so views inside dialogs are
        // not reached here.
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The shown view with this id, the topmost window first; null when there is none. */
    private static View find(int id) {
        List<View> roots = Host.roots();
        // Walks from the last root to the first, newest window first, and skips hidden matches so
        // a covered or gone view lower down is not returned.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    private static View shown(int id) {
        // The wait's result is not checked; the assertion after it reports the missing id together
        // with what Host.texts() returns.
        Host.waitUntil(() -> find(id) != null, 6000);
        assertNotNull("no view " + id + " in " + Host.texts(), find(id));
        return find(id);
    }

    private static String shownText(int id) {
        return ((TextView) shown(id)).getText().toString();
    }

    private static void tap(int id) {
        shown(id).performClick();
        // 100 ms of run after the click gives its posted work time before the next step reads the
        // screen.
        Host.run(100);
    }

    /** Taps a title bar side, as a player would: not twice within half a second. */
    private void open(int id) {
        // Runs 500 ms before the tap, so two calls in a row never land within half a second.
        Host.run(500);
        home.findViewById(id).performClick();
    }

    private static boolean waitText(int id, String text) {
        // Only the topmost shown view with the id is compared, so matching text in a covered
        // dialog does not count.
        return Host.waitUntil(() -> find(id) != null && ((TextView) find(id)).getText().toString().equals(text), 6000);
    }

    /** Every text the view is given from now on. */
    private static List<String> seen(View v) {
        List<String> texts = new ArrayList<>();
        ((TextView) v).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void onTextChanged(CharSequence s, int a, int b, int c) {
            }

            // Only texts set after the watcher is added are recorded, in order, so index 0 is the
            // first change.
            public void afterTextChanged(Editable s) {
                texts.add(s.toString());
            }
        });
        return texts;
    }

    private static String toast() {
        // Returns an empty string instead of null when no toast has shown, so equals checks never
        // throw.
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    /** The records dialog's text once loaded; closes it. */
    private static String records() {
        // The records dialog must be the latest dialog Robolectric saw and an AlertDialog, or the
        // cast fails.
        AlertDialog records = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = records.findViewById(android.R.id.message);
        // Waits for the loading text to be replaced; after 5000 ms the current text is taken as it
        // is.
        Host.waitUntil(() -> !message.getText().toString().equals("加载中..."), 5000);
        String text = message.getText().toString();
        // Dismissed so later find() calls do not land in it.
        records.dismiss();
        return text;
    }

    private void answerRight() {
        assertTrue(Host.waitUntil(Host::questionReady, 8000));
        Host.answer(true).performClick();
    }

    private BackendServer.State player(int level) {
        BackendServer.State s = Host.backend().state();
        s.level = level;
        SpUtils.put("key_account_wechat_open_id", "wx-open-1"); // signed in with WeChat before
        return s;
    }

    @Test
    public void titleBarCountsUpRotatesPopsAndOpensBothWithdrawals() throws Exception {
        BackendServer.State s = player(2);
        s.levelsDone = 1; // the first WeChat withdrawal is open
        s.fund = 1;
        s.cash = 2;
        home = Host.launch(1000);
        assertEquals("0元", text(R.id.tv_red_cash));
        // Attached before the answer, so the list starts with the first value set after it.
        List<String> wx = seen(home.findViewById(R.id.tv_wx_cash));
        answerRight();
        assertTrue(Host.waitUntil(() -> text(R.id.tv_wx_cash).equals("0.5元"), 4000));
        // More than two texts, the first 0元 and the second not yet the final 0.5元, show the amount
        // ran up in steps rather than jumping.
        assertTrue("counts up " + wx, wx.size() > 2 && wx.get(0).equals("0元") && !wx.get(1).equals("0.5元"));
        assertTrue(home.findViewById(R.id.rl_wx_pop).isShown() && !home.findViewById(R.id.rl_red_pop).isShown());
        assertEquals("可提现0.02元", text(R.id.tv_wx_pop));
        // After 7000 ms the pop has moved from the WeChat tip to the red-packet tip.
        Host.run(7000);
        assertTrue(home.findViewById(R.id.rl_red_pop).isShown() && !home.findViewById(R.id.rl_wx_pop).isShown());
        assertEquals("红包可提现0.02元", text(R.id.tv_red_pop));

        open(R.id.iv_wx_btn);
        // Fund 1 plus the 0.5 earned gives 1.5.
        assertTrue(waitText(R.id.tv_balance, "1.5"));
        tap(R.id.iv_close);
        open(R.id.iv_red_btn);
        assertTrue(waitText(R.id.tv_red_cash, "2"));
        // The list holds four rows, one per rate; redWithdrawalOffersTheHighestOpenRateAndPaysIt
        // checks their states.
        assertEquals(4, ((RecyclerView) shown(R.id.rlv_list)).getAdapter().getItemCount());
    }

    /** Taps the cash result's button once it shows; the tip banner follows and goes with its animation. */
    private static View confirmCashResult(String amount) {
        assertEquals("现金提现-到微信零钱", shownText(R.id.tv_title));
        assertEquals(amount, shownText(R.id.tv_amount));
        tap(R.id.btn_with);
        // The banner is read from the first dialog, the withdraw dialog under the result, and
        // returned so callers can read its texts after it hides.
        View tip = Host.dialogs().get(0).findViewById(R.id.rl_with_tip);
        assertTrue("the tip banner goes with its animation", Host.waitUntil(() -> !tip.isShown(), 5000));
        return tip;
    }

    private static String tipText(View tip, int id) {
        return ((TextView) tip.findViewById(id)).getText().toString();
    }

    @Test
    public void wxWithdrawRejectsThenPaysDirectlyWithPackAndLuckyRate() throws Exception {
        BackendServer.State s = player(2);
        s.fund = 10;
        home = Host.launch(1000);
        open(R.id.iv_wx_btn);
        assertTrue(waitText(R.id.tv_balance, "10"));
        assertEquals("1%", shownText(R.id.tv_rate));
        // 1% of the fund 10 gives 0.10, shown with two decimals.
        assertEquals("0.10元", shownText(R.id.tv_cash));
        assertEquals("闯过第1关即可提现", shownText(R.id.tv_dec));
        tap(R.id.tv_btn_with);
        // The refusal shows the same text as a toast and opens nothing else.
        assertEquals("闯过第1关即可提现", toast());

        // Changed on the live state while the dialog is open; it takes effect after closing and
        // reopening.
        s.levelsDone = 2; // the player has since finished two levels: 2001 and 2002 are open
        tap(R.id.iv_close);
        open(R.id.iv_wx_btn);
        assertTrue(waitText(R.id.tv_dec, "已满足提现条件"));
        tap(R.id.tv_btn_with);
        View tip = confirmCashResult("0.1");
        assertEquals("已提现0.10元", tipText(tip, R.id.tv_tip));
        assertEquals("闯过第2关可再次提现", tipText(tip, R.id.tv_tip2));
        assertEquals("第1次提现", shownText(R.id.tv_one));
        tap(R.id.iv_close);
        assertEquals("2", shownText(R.id.tv_red)); // the newcomer pack of the first withdrawal
        tap(R.id.tv_receive);

        open(R.id.iv_wx_btn);
        // 10 minus the 0.1 withdrawn leaves 9.9.
        assertTrue(waitText(R.id.tv_balance, "9.9"));
        tap(R.id.tv_btn_with);
        assertEquals("提现比例已提升至10%", tipText(confirmCashResult("0.1"), R.id.tv_tip2));
        assertTrue("lucky dialog", Host.waitUntil(() -> Host.dialogs().size() == 2 && find(R.id.lottie) != null, 8000));
        TextView rate = (TextView) Host.dialogs().get(0).findViewById(R.id.tv_rate);
        // Attached before the tap, so the run from 1% up to 10% is recorded.
        List<String> rates = seen(rate);
        tap(R.id.btn_with);
        assertTrue(Host.waitUntil(() -> rate.getText().toString().equals("10%"), 2000));
        // A first text of 1% and a middle value of 5% show that the rate counted up.
        assertTrue("counts up " + rates, rates.get(0).equals("1%") && rates.contains("5%"));
        assertEquals("第2次提现", shownText(R.id.tv_one)); // the last two records
        assertEquals("第1次提现", shownText(R.id.tv_two));
        tap(R.id.iv_close);
        // With the last dialog closed, no dialog remains.
        assertTrue(Host.dialogs().isEmpty());
    }

    @Test
    public void secondWithdrawalInTheSameDialogShowsItsTipAndTheLuckyDialog() throws Exception {
        BackendServer.State s = player(2);
        s.levelsDone = 2; // 2001 and 2002 are open
        s.fund = 10;
        home = Host.launch(1000);
        open(R.id.iv_wx_btn);
        assertTrue(waitText(R.id.tv_dec, "已满足提现条件"));
        tap(R.id.tv_btn_with);
        View tip = confirmCashResult("0.1");
        // The first tip must be gone and no lottie_tip shown before the second withdrawal, so the
        // second tip cannot be mistaken for the first.
        assertTrue(Host.waitUntil(() -> !tip.isShown() && find(R.id.lottie_tip) == null, 5000));
        assertTrue(waitText(R.id.tv_balance, "9.9"));
        tap(R.id.tv_btn_with);
        assertEquals("提现比例已提升至10%", tipText(confirmCashResult("0.1"), R.id.tv_tip2));
        // Two dialogs at the end: the withdraw dialog and the lucky dialog with its lottie view.
        assertTrue("lucky dialog", Host.waitUntil(() -> Host.dialogs().size() == 2 && find(R.id.lottie) != null, 8000));
    }

    @Test
    public void wxPlayWithdrawalGivesFuelPackThenShowsItsProgressAndRecords() throws Exception {
        BackendServer.State s = player(2);
        s.levelsDone = 5; // the third withdrawal, 2003, is open and paid through the play request
        s.fundStage = 2;
        s.rate = 0.1;
        home = Host.launch(1000);
        answerRight(); // earns 0.5
        assertTrue(Host.waitUntil(() -> text(R.id.tv_wx_cash).equals("0.5元"), 4000));
        open(R.id.iv_wx_btn);
        // Rate 0.1 times the 0.5 earned gives 0.05.
        assertTrue(waitText(R.id.tv_cash, "0.05元"));
        tap(R.id.tv_btn_with);
        assertEquals("0.05", shownText(R.id.tv_amount)); // the progress dialog, played through
        assertEquals("TX20035", shownText(R.id.tv_code));
        assertEquals("提现审核中，预计24小时内到账", shownText(R.id.tv_four_tip));
        tap(R.id.btn_with);
        assertTrue(shownText(R.id.tv_dec).contains("您是第3位幸运用户，送您现金0.5元"));
        TextView balance = (TextView) Host.dialogs().get(0).findViewById(R.id.tv_balance);
        List<String> balances = seen(balance);
        tap(R.id.btn_with);
        // Both the middle value 0.6 and the end value 1 must be seen, so the balance counted up
        // rather than jumping.
        assertTrue("counts up " + balances, Host.waitUntil(() -> balances.contains("1"), 3000) && balances.contains("0.6"));
        assertTrue(Host.waitUntil(() -> text(R.id.tv_wx_cash).equals("1元"), 3000)); // the fuel is WeChat cash
        assertEquals("0元", text(R.id.tv_red_cash));
        tap(R.id.iv_close);
        assertTrue(shownText(R.id.tv_dec).contains("赚够现金5元，提现到微信0.5元"));
        tap(R.id.btn_with);

        open(R.id.iv_wx_btn);
        assertTrue(waitText(R.id.tv_dec, "打款中，闯过第8关到账"));
        tap(R.id.tv_btn_with);
        // Checked right after the tap and its 100 ms, so no play-through could have run.
        assertTrue(find(R.id.btn_with).isShown() && find(R.id.tv_five).isShown()); // at its end state at once
        assertEquals("TX20035", shownText(R.id.tv_code));
        tap(R.id.btn_with);
        tap(R.id.tv_record);
        String records = records();
        // The records text begins with the third withdrawal's line and ends with its status; the
        // two spaces and the line break are part of the format.
        assertTrue(records, records.startsWith("第3次提现  0.05元\n") && records.endsWith("打款中"));
    }

    @Test
    public void guideWithdrawalAsksForWeChatSignInThenWithdrawsAndShowsRefusals() throws Exception {
        BackendServer.State s = Host.backend().state();
        s.level = 2;
        s.levelsDone = 1;
        s.fund = 10;
        // Set on the client before launch; the backend's guideStep is checked separately later.
        CashManager.getInstance().setGuideStep(1); // the first level's guide leads to the withdrawal
        home = Host.launch(1000);
        assertTrue(waitText(R.id.tv_dec, "已满足提现条件"));
        assertTrue(find(R.id.view_guide_bg).isShown());
        tap(R.id.iv_close);
        // With the guide showing, closing leaves the withdraw dialog open until a withdrawal is
        // tried.
        assertEquals("closing waits for a try", 1, Host.dialogs().size());
        tap(R.id.tv_btn_with);
        assertEquals("启动微信失败，请稍后再试", toast()); // no WeChat on this device
        assertNull(find(R.id.view_guide_bg));
        // The failed WeChat start leaves the guide step at 1.
        assertEquals(1, CashManager.getInstance().getGuideStep());

        SpUtils.put("key_account_wechat_open_id", "wx-open-1"); // the WeChat sign-in went through
        Host.run(500);
        // Inside the block the extract_cash reply carries only a message, and that message must
        // come back as a toast; the normal reply returns when the block ends.
        try (AutoCloseable busy = Host.serve("/behaviors/extract_cash", "{\"code\":0,\"message\":\"提现维护中\"}")) {
            tap(R.id.tv_btn_with);
            assertTrue(Host.waitUntil(() -> toast().equals("提现维护中"), 3000));
        }
        Host.run(500);
        tap(R.id.tv_btn_with);
        confirmCashResult("0.1");
        assertEquals(2, CashManager.getInstance().getGuideStep());
        // The client step is 2 right after the withdrawal; the backend's step is waited for
        // separately.
        assertTrue(Host.waitUntil(() -> s.guideStep == 2, 2000));
        tap(R.id.iv_close);
        tap(R.id.tv_receive); // the newcomer pack, then the game
        assertTrue(Host.waitUntil(() -> Host.dialogs().isEmpty() && text(R.id.tv_level).equals("第2关"), 5000));

        open(R.id.iv_red_btn); // no red-packet balance yet
        assertTrue(waitText(R.id.tv_red_cash, "0"));
        tap(R.id.tv_btn_with);
        // With no red-packet balance, the withdrawal is refused by a toast.
        assertEquals("红包余额不足", toast());
    }

    @Test
    public void redWithdrawalOffersTheHighestOpenRateAndPaysIt() throws Exception {
        BackendServer.State s = player(2);
        s.rightTotal = 10; // the 5% rate is open, 1% is below it, 20% and 100% are still locked
        s.cash = 2;
        home = Host.launch(1000);
        open(R.id.iv_red_btn);
        assertTrue(waitText(R.id.tv_red_cash, "2"));
        // 5% of the cash 2 gives 0.1.
        assertEquals("0.1", shownText(R.id.tv_dz_cash));
        RecyclerView list = (RecyclerView) shown(R.id.rlv_list);
        // Lets the list lay out, so getChildAt returns its rows.
        Host.run(100);
        // Children 0 to 2 are the 1%, 5% and 20% rows in list order, matching the note on
        // rightTotal.
        View low = list.getChildAt(0), best = list.getChildAt(1), locked = list.getChildAt(2);
        assertEquals("5倍", ((TextView) best.findViewById(R.id.tv_rate)).getText().toString());
        assertTrue(best.findViewById(R.id.tv_game_max).isShown() && !best.findViewById(R.id.rl_game_level).isShown());
        assertTrue(!low.findViewById(R.id.tv_game_max).isShown() && !low.findViewById(R.id.rl_game_level).isShown());
        assertEquals("答对30题", ((TextView) locked.findViewById(R.id.tv_game_level)).getText().toString());
        assertTrue(locked.findViewById(R.id.rl_game_level).isShown());
        low.findViewById(R.id.rl_lay).performClick();
        assertEquals("此比例较低，已为您选择当前最高比例", toast());
        locked.findViewById(R.id.rl_lay).performClick();
        assertEquals("答对30题解锁此比例", toast());
        int toasts = ShadowToast.shownToastCount();
        best.findViewById(R.id.rl_lay).performClick();
        // Tapping the already selected rate shows no toast, so the toast count is unchanged.
        assertEquals("the selected rate has nothing to say", toasts, ShadowToast.shownToastCount());

        tap(R.id.tv_btn_with);
        assertEquals("红包提现-到微信零钱", shownText(R.id.tv_title));
        assertEquals("0.1", shownText(R.id.tv_amount));
        tap(R.id.btn_with);
        // 2 minus the 0.1 withdrawn leaves 1.9.
        assertTrue(waitText(R.id.tv_red_cash, "1.9"));
        tap(R.id.tv_record);
        assertTrue(records().startsWith("红包提现  0.1元\n"));
    }
}
