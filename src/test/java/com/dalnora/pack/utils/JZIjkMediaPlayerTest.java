package com.dalnora.pack.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.widget.TextView;

import cn.jzvd.Jzvd;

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

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The answer's video switched to just as the settings dialog pauses and resumes it, at two moments of a slow phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class JZIjkMediaPlayerTest {
    private HomeActivity home;
    private String question;

    @BeforeClass
    public static void startBackend() {
        Host.backend(); // before the application, whose launch requests go to it
    }

    @After
    public void close() {
        Host.close();
    }

    /** Answers the first question of level 2 wrong, which switches the video to the answer's. */
    private void answerWrong() throws Exception {
        Host.backend().state().level = 2;
        home = Host.launch(1000);
        assertTrue(Host.waitUntil(Host::questionReady, 8000));
        question = text();
        Host.readAndAnswer(false);
    }

    private String text() {
        return ((TextView) home.findViewById(R.id.tv_answer)).getText().toString();
    }

    private void openAndCloseSettings() {
        home.findViewById(R.id.iv_setting).performClick();
        Host.dialogs().get(0).dismiss();
    }

    /** The dialog comes while the media thread still makes the answer's player. */
    @Test
    public void dialogWhileThePlayerIsMadeLeavesTheNextVideoPlaying() throws Exception {
        answerWrong();
        CountDownLatch made = new CountDownLatch(1);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            if (Thread.currentThread().getName().equals("JZVD")) {
                try {
                    made.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
        });
        Host.run(100); // the answer's video has its surface, and its player is being made
        openAndCloseSettings();
        Host.run(300);
        made.countDown();
        assertTrue(Host.waitUntil(() -> !text().equals(question), 8000));
    }

    /** The dialog comes when the answer's player is prepared, before the screen hears of it. */
    @Test
    public void dialogJustAsThePlayerPreparesLeavesTheNextVideoPlaying() throws Exception {
        answerWrong();
        // the answer's video gets its surface; the media thread makes the player and prepares it,
        // 50 ms on (Host's preparation delay), while the screen is still busy
        Jzvd.CURRENT_JZVD.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
        shadowOf(Jzvd.CURRENT_JZVD.mediaInterface.mMediaHandlerThread.getLooper()).idleFor(Duration.ofMillis(50));
        openAndCloseSettings();
        shadowOf(Looper.getMainLooper()).idle(); // the screen hears of it before the resumed video has its surface
        assertTrue(Host.waitUntil(() -> !text().equals(question), 8000));
    }
}
