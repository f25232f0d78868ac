/*
 * Drives the player collection dialog through HomeActivity, with the backend's level and
 * unlocked-player count set before launch. openCollection launches, waits for tv_tj to show and
 * opens the dialog. tapCollection takes the newest dialog and waits until tv_progress holds "/6",
 * which marks the data as loaded. Assertions read dialog views directly or the latest Robolectric
 * toast, and Host.close runs after each test.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The player collection from the collection button on the answer screen, through HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PlayerCollectTest {
    /**
     * Set by each launch and read by tapCollection, so a launch must come before tapCollection.
     */
    private HomeActivity home;

    @After
    public void close() {
        Host.close();
    }

    /** Launches at level 2 (no guide) with this many players unlocked and taps the collection button. */
    private Dialog openCollection(int unlocked) throws Exception {
        // Written before Host.launch so the values are in place when the app asks the backend for
        // them.
        Host.backend().state().level = 2;
        Host.backend().state().playersUnlocked = unlocked;
        home = Host.launch(1000);
        assertTrue(Host.waitUntil(() -> home.findViewById(R.id.tv_tj).isShown(), 5000));
        Host.run(500);
        return tapCollection();
    }

    private Dialog tapCollection() {
        home.findViewById(R.id.tv_tj).performClick();
        // The dialog just opened is taken to be the last one in Host.dialogs().
        Dialog d = Host.dialogs().get(Host.dialogs().size() - 1);
        // The progress stays empty until the request answers, as
        // closeWorksWhileTheRequestIsPending shows; "/6" appears only once it has.
        assertTrue(Host.waitUntil(() -> text(d, R.id.tv_progress).contains("/6"), 3000));
        return d;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static TextView title(Dialog d, int position) {
        RecyclerView rv = d.findViewById(R.id.rlv_info);
        // findViewHolderForAdapterPosition is null for a position not laid out, so the positions
        // asked for must be on screen at the configured 360 by 640 dp size.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title);
    }

    /** The waiting-payment notice's title and message. */
    private static String notice() {
        // Waits until the newest dialog is an AlertDialog so the collection dialog underneath is
        // never read by mistake.
        assertTrue(Host.waitUntil(() -> Host.dialogs().get(Host.dialogs().size() - 1) instanceof AlertDialog, 3000));
        AlertDialog a = (AlertDialog) Host.dialogs().get(Host.dialogs().size() - 1);
        // Title and message are joined with "|" and line breaks turned into spaces, so one string
        // compare covers both.
        return shadowOf(a).getTitle() + "|" + shadowOf(a).getMessage().toString().replace('\n', ' ');
    }

    @Test
    public void collectionShowsProgressAndPlayers() throws Exception {
        Dialog d = openCollection(2);
        assertEquals("2", text(d, R.id.tv_count));
        assertEquals("88.8", text(d, R.id.tv_amount));
        // Two of six players unlocked reads 2/6.
        assertEquals("2/6", text(d, R.id.tv_progress));
        assertEquals("待收款", text(d, R.id.tv_sk));
        RecyclerView rv = d.findViewById(R.id.rlv_info);
        // Three columns over six items give two rows.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals("小雪", title(d, 1).getText().toString());
        assertEquals(Color.parseColor("#CC3C72"), title(d, 1).getCurrentTextColor());
        assertEquals("第3位", title(d, 2).getText().toString());
        assertEquals(Color.parseColor("#8386B9"), title(d, 2).getCurrentTextColor());
        ((View) title(d, 2).getParent()).performClick();
        assertEquals("继续答对题目即可解锁小琳", ShadowToast.getTextOfLatestToast());
        Host.run(600);
        ((View) title(d, 0).getParent()).performClick();
        assertEquals("已解锁", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void claimBelowTheLimitIsRefused() throws Exception {
        Dialog d = openCollection(5);
        d.findViewById(R.id.tv_sk).performClick();
        assertEquals("集齐美女即可收款", ShadowToast.getTextOfLatestToast());
        // A refused claim shows only a toast; the collection dialog stays the only dialog.
        assertEquals(1, Host.dialogs().size());
    }

    @Test
    public void fullCollectionIsClaimedOnceFlaggedFirst() throws Exception {
        Dialog d = openCollection(6);
        assertEquals("收款", text(d, R.id.tv_sk));
        d.findViewById(R.id.tv_sk).performClick();
        assertEquals("提现申请已提交，等待打款|88.8元 登录满7天即可到账 1/7天 已登录1天", notice());
        // Index 1 is the notice, on top of the collection dialog at index 0; it is dismissed
        // before the collection is closed and opened again.
        Host.dialogs().get(1).dismiss();
        d.findViewById(R.id.iv_close).performClick();
        Host.run(600);
        d = tapCollection();
        // The reopened dialog shows a different button label than before the claim, and tapping it
        // brings the waiting notice back.
        assertEquals("打款中", text(d, R.id.tv_sk));
        d.findViewById(R.id.tv_sk).performClick();
        assertTrue(notice().startsWith("等待打款|88.8元"));
    }

    @Test
    public void closeWorksWhileTheRequestIsPending() throws Exception {
        Host.backend().state().level = 2;
        home = Host.launch(1000);
        assertTrue(Host.waitUntil(() -> home.findViewById(R.id.tv_tj).isShown(), 5000));
        home.findViewById(R.id.tv_tj).performClick();
        Dialog d = Host.dialogs().get(0);
        // Still empty because the collection request has not been answered at this point.
        assertEquals("", text(d, R.id.tv_progress));
        d.findViewById(R.id.iv_close).performClick();
        assertFalse(d.isShowing());
        Host.run(1000);
        // The pending reply has had 1000 ms to arrive, yet no dialog is open, so a reply arriving
        // after close does not bring the dialog back.
        assertTrue(Host.dialogs().isEmpty());
    }
}
