// Stand-in for the NewbieGuide library's GuidePage: one guide page (layout, highlight, taps).
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public class GuidePage {

    public View highlightView;
    public HighLight.Shape shape;
    public int round;
    public int padding;
    public HighlightOptions options;
    public boolean everywhereCancelable = true;
    public int layoutRes;
    public int[] clickToDismissIds;
    public OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        this.highlightView = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        this.everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }
}
