package com.dalnora.pack.utils;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.Host;
import com.dalnora.pack.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class JZIjkMediaPlayerTest {

    @BeforeClass
    public static void startBackend() {
        Host.backend(); // before the application, whose launch requests go to it
    }

    @After
    public void close() {
        Host.close();
    }

    /**
     * The settings dialog opens and closes while the answer's player is still being made on the media
     * thread (a slow phone): the dialog pauses and resumes the video, and the game goes on.
     */
    @Test
    public void dialogWhileThePlayerIsMadeLeavesTheNextVideoPlaying() throws Exception {
        Host.backend().state().level = 2;
        HomeActivity home = Host.launch(1000);
        assertTrue(Host.waitUntil(Host::questionReady, 8000));
        Host.run(1500); // the app ignores a question asked within 1.5 s of the last
        CountDownLatch made = new CountDownLatch(1);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            if (Thread.currentThread().getName().equals("JZVD")) {
                try {
                    made.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
        });
        TextView question = home.findViewById(R.id.tv_answer);
        String first = question.getText().toString();
        Host.answer(false).performClick();
        Host.run(100); // the answer's video has its surface, and its player is being made
        home.findViewById(R.id.iv_setting).performClick();
        Host.run(300);
        Host.dialogs().get(0).dismiss();
        Host.run(300);
        made.countDown();
        assertTrue(Host.waitUntil(() -> !question.getText().toString().equals(first), 8000));
    }
}
