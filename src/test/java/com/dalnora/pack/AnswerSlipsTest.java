package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.manager.CashManager;
import com.dalnora.pack.media.SoundPlayer2;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Answer-screen cases in AnswerFragment, each seen through HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AnswerSlipsTest {

    @BeforeClass
    public static void startBackend() {
        Host.backend(); // before the application, whose launch requests go to it
    }

    private HomeActivity home;

    @After
    public void close() {
        Host.close();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** With the music theme, a resume that finds the background loop playing pauses it instead of restarting it. */
    @Test
    public void resumeChecksTheLoopPlayer() throws Exception {
        SpUtils.put("key_account_theme", "s1");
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
        // the withdraw button works once the dashboard has answered
        assertTrue(Host.waitUntil(() -> withdraw.findViewById(R.id.tv_btn_with).hasOnClickListeners(), 5000));
        withdraw.findViewById(R.id.tv_btn_with).performClick(); // the guide lets it close only after a try
        Host.run(500);
        withdraw.findViewById(R.id.iv_close).performClick();
        assertTrue(Host.waitUntil(() -> text(R.id.tv_level).startsWith("第"), 5000));
    }

    /** A game start that fails tells the player to check the network. */
    @Test
    public void failedStartShowsTheNetworkMessage() throws Exception {
        try (AutoCloseable start = Host.serve("/game/start_game", null)) {
            home = Host.launch(1000);
            assertTrue(Host.waitUntil(() -> "请检查网络是否异常".equals(ShadowToast.getTextOfLatestToast()), 5000));
        }
    }

    private void answerWrong() {
        assertTrue(Host.waitUntil(Host::questionReady, 8000));
        Host.readAndAnswer(false);
    }

    /** A game failed at level 2 is relived through the ad with the question that failed, not a new one. */
    @Test
    public void reliveAsksForTheFailedQuestion() throws Exception {
        Host.backend().state().level = 2;
        home = Host.launch(1000);
        answerWrong();
        String first = text(R.id.tv_answer);
        assertTrue(Host.waitUntil(() -> !text(R.id.tv_answer).equals(first), 6000));
        Host.backend().state().level = 3; // the server fails this game on its second wrong answer
        String failed = text(R.id.tv_answer);
        answerWrong();
        assertTrue("relive dialog", Host.waitUntil(() -> !Host.dialogs().isEmpty(), 6000));
        Host.dialogs().get(0).findViewById(R.id.rl_ad_receive).performClick();
        assertTrue(Host.waitUntil(() -> Host.dialogs().isEmpty() && home.findViewById(R.id.tv_answer_one).isEnabled(), 8000));
        Host.run(500);
        assertEquals(failed, text(R.id.tv_answer));
    }
}
