// Stand-in for the appbox base library's DensityUtils: dp to px.
package com.appbox.baseutils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
