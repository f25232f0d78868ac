/*
 * Runs the immersion-bar hook and reports a page-show event when the fragment is both resumed and
 * visible to the user, whichever of the two becomes true last. Subclasses supply the page id and
 * the hook.
 */
package com.dalnora.pack.base;

import androidx.fragment.app.Fragment;

import com.dalnora.pack.analytics.EventReporter;

import java.util.HashMap;

/**
 * Fragment 基类：可见时设置沉浸式状态栏并上报页面展示
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 上报用的页面 id
     */
    protected String getPageId() {
        return getClass().getSimpleName();
    }

    /**
     * 沉浸式状态栏，页面可见时调用
     */
    public void initImmersionBar() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint set before the fragment resumes is skipped here; onResume then handles that case.
        if (isVisibleToUser && isResumed()) {
            initImmersionBar();
            reportPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking the hint keeps pager pages that are resumed but off-screen from reporting.
        if (getUserVisibleHint()) {
            initImmersionBar();
            reportPage();
        }
    }

    private void reportPage() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page_id", getPageId());
        EventReporter.report("u_page_show", params);
    }
}
