/*
 * Checks that a config answer from a local BackendServer, sent without encryption, changes the
 * app's review and encryption switches, activates the install once and gives image URLs the app
 * can load. The server starts once per class, and its URL is published under the app.backend
 * system property. The test presets each switch, calls requestConfig and polls with waitUntil,
 * which other test classes also import.
 */
package com.dalnora.pack.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.fragment.video.adapter.TopGameAdapter;
import com.danikula.videocache.u90e;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

// The backend is up before the application starts, so BaseApplication's launch requests reach it too.
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
        // The test presets RemoteConfig.isEncrypt to true and expects it to be false afterwards,
        // which matches this server-side setting.
        backend.state().encrypt = false;
        System.setProperty("app.backend", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Polls done in 20 ms rounds up to maxMs, so 5000 gives at most 250 rounds. Each round idles
     * the main looper 20 ms for posted work and sleeps 20 ms for background threads. The last
     * check is repeated so that a condition met in the final round still counts.
     */
    public static boolean waitUntil(BooleanSupplier done, long maxMs) throws InterruptedException {
        for (long t = 0; t < maxMs && !done.getAsBoolean(); t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /**
     * Counts messages under the tag that start with the given prefix, so one prefix matches
     * messages that carry different payloads.
     */
    private static long logs(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    @Test
    public void launchAndRepeatedConfigSetSwitchesAndActivateOnce() throws Exception {
        // Each switch starts at the opposite of what the answer sets, so a change proves the
        // answer was applied.
        RemoteConfig.isEncrypt = true;
        RemoteConfig.peakingCity = true;
        RemoteConfig.isReviewer = 1;
        BaseApplication.isReviewing = true;
        RemoteConfig.luckyCountdownTs = 0;
        u90e.㮔().㮔(false);
        RemoteConfig.requestConfig();
        // The launch's answer and this one: the first activates, the second does not again.
        assertTrue(waitUntil(() -> logs("RemoteConfig", "requestConfig=") == 2 && RemoteConfig.luckyCountdownTs == 20, 5000));
        assertFalse(RemoteConfig.isEncrypt);
        assertFalse(RemoteConfig.peakingCity);
        assertEquals(0, RemoteConfig.isReviewer);
        assertFalse(BaseApplication.isReviewing);
        assertTrue(SpUtils.getBoolean("key_activated", false));
        assertEquals(1, logs("EventReporter", "u_activate"));
        String video = "http://cdn.example/v/1.mp4";
        // A URL that differs from its input shows the video proxy is in use.
        assertNotEquals(video, BaseApplication.getProxy().getProxyUrl(video));

        assertEquals(backend.url() + "/image/head_1.png", RemoteConfig.getFontHeadUrlList().get(0));
        Application app = RuntimeEnvironment.getApplication();
        TopGameAdapter adapter = new TopGameAdapter(app, "", "");
        TopGameAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        assertTrue(waitUntil(() -> holder.binding.ivAvatar.getDrawable() != null, 5000));
    }
}
