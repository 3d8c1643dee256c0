// Stand-in for the StatusBarUtil library, which no registry here serves: only the call the app makes.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Lets the screen's own colour show through the status bar. */
    public static void setTransparent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Content is not laid out under the bar here, unlike the library.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
