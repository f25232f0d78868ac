// Stand-in for the appbox base library's AppContext2: the application context.
package com.appbox.baseutils;

import android.content.Context;

public class AppContext2 {

    public static Context getContext() {
        return AppContext.getInstance().getContext();
    }
}
