/*
 * Base activity that reports a page-show event with the page id on every resume and calls the
 * immersion-bar hook after creation. Subclasses override getPageId and initImmersionBar, and both
 * default to no-ops or the class's simple name.
 */
package com.dalnora.pack.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnora.pack.analytics.EventReporter;

import java.util.HashMap;

/**
 * Activity 基类：页面展示上报，子类可定制沉浸式状态栏
 */
public abstract class AppBaseActivity extends AppCompatActivity {

    /**
     * 上报用的页面 id
     */
    protected String getPageId() {
        return getClass().getSimpleName();
    }

    /**
     * 沉浸式状态栏，子类 setContentView 之后调用
     */
    public void initImmersionBar() {
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate, so the content view is already set when
        // the hook runs.
        initImmersionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        params.put("page_id", getPageId());
        // Fires on every resume, including a return from another screen, so one visit can report
        // several times.
        EventReporter.report("u_page_show", params);
    }
}
