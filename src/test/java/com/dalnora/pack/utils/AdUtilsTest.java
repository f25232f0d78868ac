package com.dalnora.pack.utils;

import static com.dalnora.pack.config.RemoteConfigTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
        backend = BackendServer.start();
        System.setProperty("app.backend", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void adsWork() {
        System.clearProperty("ad.fail");
    }

    private void showAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdUtils.showAd(activity, "video", "10", (ok, cash) -> results.add(ok + " " + cash));
    }

    @Test
    public void watchedAdIsToldAndPaid() throws Exception {
        int shown = backend.state().adsShown;
        double cash = backend.state().cash;
        showAd();
        assertTrue(waitUntil(() -> !results.isEmpty(), 5000));
        assertEquals("[true 0.2]", results.toString());
        assertEquals(shown + 1, backend.state().adsShown);
        assertEquals(cash + 0.2, backend.state().cash, 1e-9);
    }

    @Test
    public void failedAdSaysInterruptedAndPaysNothing() throws Exception {
        System.setProperty("ad.fail", "true");
        showAd();
        assertTrue(waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 2000));
        assertEquals("[false 0.0]", results.toString());
        assertEquals("广告中断\n领取失败", ShadowToast.getTextOfLatestToast());
    }
}
