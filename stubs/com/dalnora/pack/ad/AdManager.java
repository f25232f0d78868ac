// Stand-in for the ad network SDK (not rebuilt): shows a plain placeholder over the activity in front for a
// moment and reports it as a watched reward ad. System property ad.fail=true makes every ad fail.
package com.dalnora.pack.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appbox.baseutils.AppContext;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();
    private static final long SHOW_MS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static String getVideoPlacement() {
        return "standin_video";
    }

    public static String getNativePlacement() {
        return "standin_native";
    }

    public void show(final AdListener listener, final String placementId, boolean forceVideo, Object extra, String tips) {
        handler.post(() -> {
            Activity activity = AppContext.getInstance().getTopActivity();
            if (Boolean.getBoolean("ad.fail") || activity == null || activity.isFinishing()) {
                listener.onAdFailed(placementId);
                return;
            }
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            final TextView placeholder = new TextView(activity);
            placeholder.setText("广告");
            placeholder.setTextColor(Color.WHITE);
            placeholder.setTextSize(32);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.DKGRAY);
            placeholder.setClickable(true);
            decor.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdShow(placementId);
            handler.postDelayed(() -> {
                decor.removeView(placeholder);
                listener.onAdReward(placementId, true, "10.0", placementId, "standin", false, false);
                listener.onAdClose(placementId);
            }, SHOW_MS);
        });
    }

    public abstract static class AdListener {

        public void onAdShow(String adUnitId) {
        }

        public void onAdReward(String adUnitId, boolean isComplete, String cpm, String unitId, String source,
                               boolean isAdClose, boolean isApp) {
        }

        public void onAdFailed(String adUnitId) {
        }

        public void onAdClose(String adUnitId) {
        }

        public void onAdClick(String adUnitId) {
        }
    }
}
