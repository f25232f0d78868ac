/*
 * Scrolls its list upward on its own while attached: every 20 ms it moves 2 px (100 px per second)
 * and jumps back to the first item at the bottom. stopScroll ends this until the view is attached
 * again.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动向上滚动的消息列表：显示后逐行向上滚动，滚到底部回到第一行，直到 stopScroll()。
 */
public class SmoothScrollLayout extends RecyclerView {
    private static final long TICK = 20;
    private boolean scrolling = false;
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            // A list that fits without scrolling never moves, yet the task keeps reposting while
            // scrolling is true.
            if (canScrollVertically(1)) {
                scrollBy(0, 2);
            } else if (canScrollVertically(-1) && getLayoutManager() != null) {
                getLayoutManager().scrollToPosition(0);
            }
            postDelayed(this, TICK);
        }
    };

    public SmoothScrollLayout(Context context) {
        this(context, null);
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // RecyclerView's constructor can already set a layout manager from the XML attributes, so
        // a default is added only when none was set.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scrolling = true;
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, TICK);
    }

    @Override
    public void stopScroll() {
        // RecyclerView also calls this itself (layout manager change, detach), which ends the
        // auto-scroll as well.
        super.stopScroll();
        scrolling = false;
        removeCallbacks(scrollTask);
    }
}
