/*
 * Process-wide holder of a component container. getInstance throws IllegalStateException until
 * instance is set, and every lookup goes through getComponent.
 */
package mlkit.common;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import component.ComponentContainer;

/**
 * Singleton that looks up components from its container.
 */
public final class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentContainer componentContainer;

    public static MlKitContext getInstance() {
        synchronized (lock) {
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            return (MlKitContext) Preconditions.checkNotNull(instance);
        }
    }

    public final Object getComponent(Class componentClass) {
        // A context that is no longer the current instance refuses lookups, so a stale reference
        // fails instead of reading an old container.
        Preconditions.checkState(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(componentContainer);
        return componentContainer.get(componentClass);
    }


    /**
     * The application context is not stored separately; it is fetched from the container as the
     * Context component.
     */
    public final Context getApplicationContext() {
        return (Context) getComponent(Context.class);
    }
}
