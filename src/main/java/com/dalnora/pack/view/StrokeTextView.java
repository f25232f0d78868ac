/*
 * Draws outlined text with a second, unattached TextView built from the same attributes and given
 * a stroke-only paint. Before each measure and draw, the outline copies this view's text, size,
 * gravity, typeface and compound padding. It is then laid out at this view's size and drawn first,
 * so the normal fill text lands on top of it.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 描边文字：strokeText 是画在文字后面的描边，跟随文字、字号、对齐和布局；改它的颜色即改描边颜色。
 */
public class StrokeTextView extends TextView {
    public TextView strokeText;

    public StrokeTextView(Context context) {
        super(context);
        strokeText = new OutlineText(context, null);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeText = new OutlineText(context, attrs);
        init();
    }

    /**
     * Not attached to a window, so its own redraw requests are passed on to the text it outlines.
     */
    private class OutlineText extends TextView {
        OutlineText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void invalidate() {
            super.invalidate();
            StrokeTextView.this.invalidate();
        }
    }

    private void init() {
        // The outline copies the XML attributes but draws only the text, never background or icons.
        strokeText.setBackground(null);
        strokeText.setCompoundDrawables(null, null, null, null);
        strokeText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Paint paint = strokeText.getPaint();
        // STROKE paints only the glyph outlines, 3 dp wide with round joins; the fill text drawn
        // afterwards covers the inner half of that width.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
        strokeText.setTextColor(Color.WHITE);
    }

    private void syncStroke() {
        // Each setter requests a new layout or redraw, so values are copied only when they differ;
        // copying them every time from onMeasure and onDraw would keep scheduling more passes.
        if (!TextUtils.equals(strokeText.getText(), getText())) {
            strokeText.setText(getText());
        }
        if (strokeText.getTextSize() != getTextSize()) {
            // The unit is pixels because getTextSize returns pixels, while setTextSize's default
            // unit, sp, would scale the size again.
            strokeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        }
        if (strokeText.getGravity() != getGravity()) {
            strokeText.setGravity(getGravity());
        }
        if (strokeText.getTypeface() != getTypeface()) {
            strokeText.setTypeface(getTypeface());
        }
        // Compound padding holds this view's icons, so the outline text sits where the text does.
        strokeText.setPadding(getCompoundPaddingLeft(), getCompoundPaddingTop(),
                getCompoundPaddingRight(), getCompoundPaddingBottom());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Guards calls made before the field is assigned, such as one from the superclass
        // constructor.
        if (strokeText != null) {
            strokeText.setLayoutParams(params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        syncStroke();
        // Uses the same specs as this view, so the outline measures to the same size.
        strokeText.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text set after the last layout still reaches the outline before it is drawn.
        syncStroke();
        // Laid out by hand at this view's exact size because it has no parent to do it.
        strokeText.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        strokeText.layout(0, 0, getWidth(), getHeight());
        // Order matters: outline first, fill text second.
        strokeText.draw(canvas);
        super.onDraw(canvas);
    }
}
