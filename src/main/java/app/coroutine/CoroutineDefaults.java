/*
 * Holds a shared default ViewModelProvider built from three nulls and 4, plus a mutable cache
 * field that starts null.
 */
package app.coroutine;

import app.config2.ViewModelProvider;

public abstract class CoroutineDefaults {
    public static final ViewModelProvider defaultInstance = new ViewModelProvider(null, null, null, 4);
    public static ViewModelProvider cachedInstance;
}
