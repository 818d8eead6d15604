/*
 * Holds an Android Context in a final field and makes it available as an AppBridge.
 */
package app.context;

import android.content.Context;

import bridge.AppBridge;

public final class ContextHolder implements AppBridge {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
