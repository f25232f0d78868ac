// Stand-in for the NewbieGuide library's Controller: lays the guide page over the activity and takes it away.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private final Activity activity;
    private final GuidePage page;
    private Overlay overlay;

    public Controller(Activity activity, GuidePage page) {
        this.activity = activity;
        this.page = page;
    }

    public void show() {
        if (page == null || activity == null || overlay != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new Overlay(activity);
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        View view = null;
        if (page.layoutRes != 0) {
            view = LayoutInflater.from(activity).inflate(page.layoutRes, overlay, false);
            overlay.addView(view);
            if (page.clickToDismissIds != null) {
                for (int id : page.clickToDismissIds) {
                    View target = view.findViewById(id);
                    if (target != null) {
                        target.setOnClickListener(v -> remove());
                    }
                }
            }
        }
        if (page.onLayoutInflatedListener != null) {
            page.onLayoutInflatedListener.onLayoutInflated(view, this);
        }
    }

    public void remove() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    private class Overlay extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(0xB3000000);
        }

        // The highlighted view's area in this overlay's coordinates.
        private RectF highlightRect() {
            if (page.highlightView == null) {
                return null;
            }
            int[] target = new int[2];
            int[] self = new int[2];
            page.highlightView.getLocationOnScreen(target);
            getLocationOnScreen(self);
            float left = target[0] - self[0] - page.padding;
            float top = target[1] - self[1] - page.padding;
            return new RectF(left, top, left + page.highlightView.getWidth() + 2 * page.padding,
                    top + page.highlightView.getHeight() + 2 * page.padding);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            RectF rect = highlightRect();
            if (rect != null) {
                // Only one highlight view is cut out, and always as a rounded rectangle, unlike
                // the library, which can hold several highlights per page and cut circles and
                // ovals too.
                path.addRoundRect(rect, page.round, page.round, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                RectF rect = highlightRect();
                if (rect != null && rect.contains(event.getX(), event.getY())) {
                    if (page.options != null && page.options.onClickListener != null) {
                        page.options.onClickListener.onClick(page.highlightView);
                    }
                } else if (page.everywhereCancelable) {
                    remove();
                }
            }
            return true;
        }
    }
}
