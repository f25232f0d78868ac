package com.dalnora.pack.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class AnimationUtils2 {
    public static boolean pulseStopped = true; // false while the pulse started by startPulse is active
    private static AnimatorSet pulseSet; // Store pulse AnimatorSet globally for stopping
    private static Runnable bounceLoop; // the latest bounce's loop; an earlier one ends at its next turn


    /**
     * The set is not stored, so stopPulse cannot cancel a pulse started here; it ends once the view
     * is hidden.
     */
    public static void pulse(View view) {
        view.setVisibility(View.VISIBLE);

        // Scale animators for both axes
        AnimatorSet scaleSet = new AnimatorSet();
        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.15f, 1f);
        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.15f, 1f);

        scaleAnimX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimY.setRepeatCount(ObjectAnimator.INFINITE);

        // Applies to each child, so one 1 -> 1.15 -> 1 cycle takes 500 ms and repeats forever.
        scaleSet.setDuration(500); // Adjust duration for a smoother or quicker pulse
        scaleSet.setInterpolator(new DecelerateInterpolator());
        scaleSet.play(scaleAnimX).with(scaleAnimY);
        scaleAnimX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (view.getVisibility() != View.VISIBLE) {
                    scaleSet.cancel();
                }
            }
        });
        scaleSet.start();

    }

    public static void bounce(View view) {
        view.setVisibility(View.VISIBLE);

        // Bounce effect using ObjectAnimator
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, .9f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, .9f, 1f);
        AnimatorSet set = new AnimatorSet();
        scaleX.setDuration(300); // Duration for each bounce
        scaleY.setDuration(300);
        // One repeat plays each animator twice: 600 ms per bounce.
        scaleX.setRepeatCount(1);
        scaleY.setRepeatCount(1);
        set.play(scaleX).with(scaleY);

        // Main-thread Handler to repeat the animation
        Handler handler = new Handler(Looper.getMainLooper());
        // The runnable reposts itself until hide makes the view GONE or a later bounce takes over.
        bounceLoop = new Runnable() {
            @Override
            public void run() {
                if (bounceLoop != this || view.getVisibility() != View.VISIBLE) {
                    return;
                }
                set.start();

                // Delay of 1800 milliseconds before replaying the animation
                handler.postDelayed(this, 1800);
            }
        };
        handler.post(bounceLoop);
    }

    public static void hide(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }

    public static void startPulse(View view) {
        // Overwriting pulseSet leaves any earlier pulse unreachable from stopPulse.
        pulseStopped = false;
        view.setVisibility(View.VISIBLE);

        // Initialize and start pulse AnimatorSet
        pulseSet = new AnimatorSet();
        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.15f, 1f);
        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.15f, 1f);

        scaleAnimX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimY.setRepeatCount(ObjectAnimator.INFINITE);

        pulseSet.setDuration(500);
        pulseSet.setInterpolator(new DecelerateInterpolator());
        pulseSet.play(scaleAnimX).with(scaleAnimY);
        pulseSet.start();
    }

    public static void stopPulse(View view) {
        // The pulse is cancelled even when the view was hidden first.
        pulseStopped = true;
        if (pulseSet != null && pulseSet.isRunning()) {
            pulseSet.cancel();
        }
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.clearAnimation();
        }
    }
}
