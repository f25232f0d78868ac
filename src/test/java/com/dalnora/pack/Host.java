package com.dalnora.pack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.appbox.baseutils.ClickUtils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * The host's and the device's part for the tests and the start: the backend stand-in, a duration
 * for every media source, a surface for each texture view, the launch, and running the main looper
 * while background HTTP and image loads go on.
 */
public final class Host {
    private static BackendServer backend;
    private static ActivityController<? extends Activity> controller;
    private static final Set<TextureView> surfaced = Collections.newSetFromMap(new WeakHashMap<>());
    public static Activity activity;

    /**
     * A fresh backend stand-in, with the app's hosts pointed at it; tests may set its state() before launch.
     * Test classes call it in @BeforeClass, so that the application's launch requests reach it too.
     */
    public static BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        System.setProperty("app.backend", backend.url()); // again: a class between may have pointed it at its own
        return backend;
    }

    /** Starts the backend, gives every media source the duration and a first frame, and launches the manifest's launcher. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(int videoMs) throws Exception {
        backend();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(videoMs, 50);
            // A device reports its first frame on the surface; the player shows "playing" from it.
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(cls, intent).setup();
        activity = controller.get();
        step(0);
        return (T) activity;
    }

    /** The question's answers can be tapped: shown, enabled, and marked which is right (tag 1 on the right one). */
    public static boolean questionReady() {
        View one = activity.findViewById(R.id.tv_answer_one);
        return one != null && one.isShown() && one.isEnabled() && one.getTag() != null;
    }

    /** The right or the wrong answer of the question on screen. */
    public static View answer(boolean right) {
        View one = activity.findViewById(R.id.tv_answer_one);
        return ((int) one.getTag() == 1) == right ? one : activity.findViewById(R.id.tv_answer_two);
    }

    /**
     * Reads the question on screen for 1.5 s, as a player does, then taps the right or the wrong answer:
     * its taps are bound by a task posted after it shows, and the app ignores a question asked within
     * 1.5 s of the last, which a 1 s answer video would ask.
     */
    public static void readAndAnswer(boolean right) {
        run(1500);
        answer(right).performClick();
    }

    /**
     * Until the handle is closed, the backend answers POSTs to this path with this body, or with HTTP 500
     * when it is null: a server's slip or a network error, which the app gets as onError.
     */
    public static AutoCloseable serve(String path, String body) throws Exception {
        Field field = BackendServer.class.getDeclaredField("server");
        field.setAccessible(true);
        HttpServer http = (HttpServer) field.get(backend());
        http.createContext(path, ex -> {
            byte[] bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(body == null ? 500 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        return () -> http.removeContext(path);
    }

    /** Opens the activity that the current one started, as the system would. */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        step(0);
        return activity;
    }

    /** Closes the launched activity and the backend, so that nothing stays for the next test. */
    public static void close() {
        Jzvd.releaseAllVideos(); // the player library keeps the current player in a static
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        controller = null;
        activity = null;
        try { // the tap debounce keeps its last tap in a static, while each test starts the device clock anew
            Field last = ClickUtils.class.getDeclaredField("lastTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException ignored) {
        }
        if (backend != null) {
            backend.stop();
            backend = null;
            backend(); // the next test's application sends its launch requests to a live, fresh backend
        }
    }

    /** Lets the app run for ms of its clock, in small steps with real pauses for background work. */
    public static void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            step(50);
        }
    }

    public static boolean waitUntil(BooleanSupplier done, long maxMs) {
        for (long t = 0; t <= maxMs; t += 50) {
            if (done.getAsBoolean()) {
                return true;
            }
            step(50);
        }
        return done.getAsBoolean();
    }

    // The app's clock keeps pace with the real one: the app also reads System.currentTimeMillis(),
    // and background HTTP needs real time.
    private static void step(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
        for (View root : roots()) {
            giveSurfaces(root);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A phone gives a texture view its surface once it is on screen; Robolectric never does. */
    private static void giveSurfaces(View v) {
        if (v instanceof TextureView && v.isAttachedToWindow() && surfaced.add((TextureView) v)) {
            TextureView.SurfaceTextureListener l = ((TextureView) v).getSurfaceTextureListener();
            if (l != null) {
                l.onSurfaceTextureAvailable(new SurfaceTexture(0), Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                giveSurfaces(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The top activity's window and each open dialog's, bottom first. */
    public static List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (activity != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        return roots;
    }

    public static List<Dialog> dialogs() {
        List<Dialog> open = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                open.add(d);
            }
        }
        return open;
    }

    /** The texts shown on screen, one per line, the activity's then each dialog's. */
    public static String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) {
            collect(root, sb);
        }
        return sb.toString();
    }

    /** The shown view with this text, the topmost window first; null when there is none. */
    public static View find(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
