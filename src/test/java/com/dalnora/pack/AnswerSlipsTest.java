package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalnora.pack.manager.CashManager;
import com.dalnora.pack.media.SoundPlayer2;
import com.dalnora.pack.view.StrokeTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The three slips mended in AnswerFragment, each seen through HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AnswerSlipsTest {
    private HomeActivity home;

    @After
    public void close() {
        Host.close();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** A resume that finds the background loop playing pauses it instead of restarting it. */
    @Test
    public void resumeChecksTheLoopPlayer() throws Exception {
        home = Host.launch(2000);
        assertTrue(Host.waitUntil(() -> SoundPlayer2.getSecondaryInstance().secondaryPlayer.isPlaying(), 3000));
        Fragment answer = home.getSupportFragmentManager().getFragments().get(0);
        answer.onResume();
        Host.run(500);
        assertFalse(SoundPlayer2.getSecondaryInstance().secondaryPlayer.isPlaying());
    }

    /** After the guide withdraw dialog closes with no fuel pack, the game still starts. */
    @Test
    public void guideWithdrawWithoutPackStartsTheGame() throws Exception {
        CashManager.getInstance().setGuideStep(1);
        home = Host.launch(2000);
        assertTrue(Host.waitUntil(() -> !Host.dialogs().isEmpty(), 5000));
        Dialog withdraw = Host.dialogs().get(0);
        withdraw.findViewById(R.id.iv_close).performClick();
        assertTrue(Host.waitUntil(() -> text(R.id.tv_level).startsWith("第"), 5000));
    }

    /** The relive ad after a failed game at level 1 asks again for the question that failed. */
    @Test
    public void reliveAsksForTheFailedQuestion() throws Exception {
        home = Host.launch(1000);
        assertTrue(Host.waitUntil(() -> !Host.dialogs().isEmpty(), 5000));
        Host.dialogs().get(0).findViewById(R.id.tv_receive).performClick();
        String failed = null;
        for (int i = 0; i < 20 && Host.dialogs().isEmpty(); i++) {
            assertTrue(Host.waitUntil(() -> home.findViewById(R.id.tv_answer_one).isEnabled() && home.findViewById(R.id.tv_answer_one).isShown(), 6000));
            failed = text(R.id.tv_answer);
            StrokeTextView one = home.findViewById(R.id.tv_answer_one);
            ((int) one.getTag() == 1 ? home.findViewById(R.id.tv_answer_two) : one).performClick();
            Host.waitUntil(() -> !Host.dialogs().isEmpty() || !text(R.id.tv_answer).equals(text(R.id.tv_answer)), 4000);
        }
        Dialog relive = Host.dialogs().get(0);
        relive.findViewById(R.id.rl_ad_receive).performClick();
        String question = failed;
        assertTrue(Host.waitUntil(() -> Host.dialogs().isEmpty() && home.findViewById(R.id.tv_answer_one).isEnabled(), 8000));
        Host.run(500);
        assertEquals(question, text(R.id.tv_answer));
    }
}
