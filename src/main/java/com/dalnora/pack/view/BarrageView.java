/*
 * Shows withdrawal messages as single-line labels that slide right to left across the view in 6
 * seconds, each message on the next row in turn. started gates addMessage. stop cancels every
 * running animation, removes all labels and hides the view, while start only reopens the gate and
 * shows the view.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕：start() 之后每条提现消息从右向左飘过，飘完即移除；stop() 之后不显示任何内容。
 */
public class BarrageView extends RelativeLayout {
    private static final long DURATION = 6000;
    // The switch in the setting dialog (on by default) holds from the start; start()/stop() follow its taps.
    private boolean started = SpUtils.get("key_barrage_status", true);
    /**
     * Grows by one per message and is taken modulo the current row count, so the rows repeat in a
     * cycle.
     */
    private int lane = 0;
    private final List<Animator> animators = new ArrayList<>();

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        started = true;
        setVisibility(View.VISIBLE);
    }

    public void stop() {
        started = false;
        // Iterates a copy because cancel ends each animator, and its end listener removes it from
        // animators.
        for (Animator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        removeAllViews();
        // INVISIBLE keeps the view's layout space.
        setVisibility(View.INVISIBLE);
    }

    public void addMessage(BarrageMessageEvent event) {
        if (!started || event == null) {
            return;
        }
        TextView textView = new TextView(getContext());
        textView.setText("刚刚有人" + event.text + "提现了" + NumberFormatUtils.formatMoney(event.amount) + "元");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setSingleLine(true);
        int padding = dp(8);
        textView.setPadding(padding, dp(2), padding, dp(2));
        textView.setBackgroundColor(0x66000000);
        // Measured without constraints to learn the full single-line size before layout; the size
        // feeds the row height and the travel distance.
        textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int rowHeight = textView.getMeasuredHeight() + dp(4);
        // Rows that fit the current height, at least one. For example, 300 px with 60 px rows
        // gives 5, so messages land at top margins 0, 60, 120, 180, 240 and then 0 again; before
        // layout the height is 0 and every label uses the top row.
        int lanes = Math.max(1, getHeight() / Math.max(1, rowHeight));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Successive messages take successive rows, so they do not overlap.
        params.topMargin = (lane++ % lanes) * rowHeight;
        addView(textView, params);

        // Falls back to the screen width before the view is laid out.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Starts just past the right edge and ends once the label's whole width has passed the
        // left edge.
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationX", width,
                -textView.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(animation);
                removeView(textView);
            }
        });
        animators.add(animator);
        animator.start();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
