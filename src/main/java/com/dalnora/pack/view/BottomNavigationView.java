/*
 * Inflates the bottom navigation layout into itself through view binding; other code reaches the
 * child views through the public binding field.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalnora.pack.databinding.BottomNavaiigationLayoutBinding;

/**
 * 底部导航栏，内容来自 bottom_navaiigation_layout。
 */
public class BottomNavigationView extends RelativeLayout {

    public BottomNavaiigationLayoutBinding binding;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true adds the inflated root as this view's child.
        binding = BottomNavaiigationLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
