/*
 * Checks that hide ends bounce's animation: after 100 ms of bouncing, hiding the view and 2 s
 * more, the main looper's next scheduled task time is zero, meaning nothing is pending.
 */
package com.dalnora.pack.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.dalnora.pack.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The clock red packet's bouncing open button. */
@RunWith(RobolectricTestRunner.class)
public class AnimationUtils2Test {

    @Test
    public void bounceEndsOnceTheButtonIsHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View open = new View(activity);
        activity.setContentView(open);
        AnimationUtils2.bounce(open);
        // The 100 ms run lets the bounce start before the view is hidden.
        Host.run(100);
        AnimationUtils2.hide(open);
        Host.run(2000);
        assertEquals("nothing left to run", Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
