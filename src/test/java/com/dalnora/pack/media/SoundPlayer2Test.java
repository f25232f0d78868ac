/*
 * Plays a looping track and a one-shot sound on SoundPlayer2, reading its secondaryPlayer and
 * mainPlayer fields directly, then checks that a sound still plays after stopAndRelease.
 */
package com.dalnora.pack.media;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalnora.pack.Host;
import com.dalnora.pack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The answer screen's background loop and its one-shot sounds. */
@RunWith(RobolectricTestRunner.class)
public class SoundPlayer2Test {

    @Test
    public void loopGoesOnAfterASoundAndSoundsPlayAfterRelease() {
        // Every source lasts 300 ms and prepares at once, so 600 ms covers the end of both the
        // loop and the sound.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Context context = RuntimeEnvironment.getApplication();
        SoundPlayer2 player = new SoundPlayer2(true);
        player.playRawLoop(context, R.raw.home_bg);
        Host.run(100);
        player.playRawSound(context, R.raw.click);
        Host.run(600); // both have ended once: the loop starts again, the sound does not
        assertTrue("loop", player.secondaryPlayer.isPlaying());
        assertTrue("sound ended", !player.mainPlayer.isPlaying());

        // After release, playRawSound must be able to build a new mainPlayer for the next sound.
        player.stopAndRelease();
        player.playRawSound(context, R.raw.click);
        Host.run(100);
        assertTrue("sound after release", player.mainPlayer != null && player.mainPlayer.isPlaying());
    }
}
