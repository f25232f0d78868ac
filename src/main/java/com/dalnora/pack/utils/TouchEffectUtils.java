/*
 * Gives a view press feedback through a touch listener: it shrinks the view to 85% on touch down
 * and restores full size on lift, cancel or a drag outside the view. A lift inside the view also
 * plays the click raw sound on the shared SoundPlayer2 main instance. The listener returns false
 * for every event, so the view's own touch handling still runs.
 */
package com.dalnora.pack.utils;

import android.view.MotionEvent;
import android.view.View;

import com.appbox.baseutils.AppContext;
import com.dalnora.pack.R;
import com.dalnora.pack.media.SoundPlayer2;

public class TouchEffectUtils {
    public static void bindTouchEffect(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 手指按下，缩小
                        v.setScaleX(0.85f);
                        v.setScaleY(0.85f);
                        break;

                    case MotionEvent.ACTION_UP:
                        // 手指抬起，恢复
                        v.setScaleX(1.0f);
                        v.setScaleY(1.0f);
                        // Event coordinates are relative to the view, so this tests whether the
                        // finger was lifted over the view itself; a lift outside restores the size
                        // with no sound.
                        if (isInside(event.getX(), event.getY(), v)) {
                            // playRawSound respects the sound-on preference and plays the clip
                            // once on the main player.
                            SoundPlayer2.getInstance().playRawSound(AppContext.getInstance().getContext(),R.raw.click);
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        // 手指滑出或取消，恢复
                        v.setScaleX(1.0f);
                        v.setScaleY(1.0f);
                        break;
                    // Dragging back inside does not shrink the view again; only ACTION_DOWN
                    // shrinks it.
                    case MotionEvent.ACTION_MOVE:
                        // 判断是否滑出按钮范围
                        if (!isInside(event.getX(), event.getY(), v)) {
                            v.setScaleX(1.0f);
                            v.setScaleY(1.0f);
                        }
                        break;
                }
                return false; // false：允许点击事件继续传递（比如 onClick 仍然能触发）
            }
        });
    }

    private static boolean isInside(float x, float y, View view) {
        // Edges count as inside. Example: for a width of 100, x = 100 is inside and x = 100.5 is
        // outside.
        return x >= 0 && y >= 0 && x <= view.getWidth() && y <= view.getHeight();
    }
}
