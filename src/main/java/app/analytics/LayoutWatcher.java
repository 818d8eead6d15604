/*
 * Abstract global-layout listener base holding a static default value of zero.
 */
package app.analytics;

import android.view.ViewTreeObserver;

import java.util.HashMap;

public abstract class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new HashMap<>();
    }
}
