/*
 * Checks the AdUtils.showAd callback and the payout seen by the local backend in three cases: a
 * watched ad, an ad made to fail through the ad.fail system property, and a /game/ad_make route
 * answering with no body or with a refusal. Each callback result is stored as "ok cash" text in
 * results, which is a fresh list for each test.
 */
package com.dalnora.pack.utils;

import static com.dalnora.pack.config.RemoteConfigTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalnora.pack.Host;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
    private static BackendServer backend;
    private final List<String> results = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        backend = Host.backend();
    }

    @AfterClass
    public static void stopBackend() {
        Host.close();
    }

    @After
    public void adsWork() {
        // Clears the failure switch after every test, since JUnit does not fix the order in which
        // tests run.
        System.clearProperty("ad.fail");
    }

    private void showAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdUtils.showAd(activity, "video", "10", (ok, cash) -> results.add(ok + " " + cash));
    }

    @Test
    public void watchedAdIsToldAndPaid() throws Exception {
        // The backend's counters are shared by the class's tests, so the check compares against
        // values read before the ad.
        int shown = backend.state().adsShown;
        double cash = backend.state().cash;
        showAd();
        assertTrue(waitUntil(() -> !results.isEmpty(), 5000));
        assertEquals("[true 0.2]", results.toString());
        assertEquals(shown + 1, backend.state().adsShown);
        // The payout is compared with a small tolerance because the backend adds doubles.
        assertEquals(cash + 0.2, backend.state().cash, 1e-9);
    }

    @Test
    public void failedAdSaysInterruptedAndPaysNothing() throws Exception {
        System.setProperty("ad.fail", "true");
        showAd();
        // Here the test waits on the toast, and by then the callback must already hold false and
        // 0.
        assertTrue(waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 2000));
        assertEquals("[false 0.0]", results.toString());
        assertEquals("广告中断\n领取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidAdMakeStillAnswers() throws Exception {
        // Each route override lasts only its try block, and results grows across both blocks,
        // hence the wait for size 2 in the second.
        try (AutoCloseable down = Host.serve("/game/ad_make", null)) {
            showAd();
            assertTrue("server error", waitUntil(() -> !results.isEmpty(), 5000));
        }
        try (AutoCloseable refused = Host.serve("/game/ad_make", "{\"code\":0,\"message\":\"今日次数已用完\"}")) {
            showAd();
            assertTrue("refused", waitUntil(() -> results.size() == 2, 5000));
        }
        assertEquals("[false 0.0, false 0.0]", results.toString());
    }
}
