/*
 * onClick stores each view's latest click time in a weak map and runs the one shared callback only
 * when that view has no earlier click or its earlier one is old enough.
 */
package app.analytics;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;

// Runs the callback only if the same view was not clicked within the debounce interval.
public final class ClickThrottle implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;
    public final long debounceMillis = 1000L;
    /**
     * Weak keys let views that are no longer referenced elsewhere drop out of the map.
     */
    public final WeakHashMap<View, Long> lastClickTimes = new WeakHashMap<>();

    public ClickThrottle(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long l = this.lastClickTimes.get(view);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The time is stored even for ignored clicks, so steady tapping keeps extending the quiet
        // period: clicks at 0, 900 and 1800 ms fire only at 0.
        this.lastClickTimes.put(view, Long.valueOf(uptimeMillis));
        // The gap must exceed the interval, so a second click exactly 1000 ms later is ignored.
        if (l == null || uptimeMillis - l.longValue() > this.debounceMillis) {
            this.callback.invoke();
        }
    }
}
