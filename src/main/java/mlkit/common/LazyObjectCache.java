/*
 * Abstract memo map. get returns the stored value for a key, or calls create once and stores the
 * result, all under the map's lock.
 */
package mlkit.common;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache whose values are created on demand.
 */
public abstract class LazyObjectCache {
    private final Map cache = new HashMap();

    @KeepForSdk
    public Object get(Object key) {
        synchronized (cache) {
            // containsKey is used rather than a null check, so a null that create returned stays
            // cached and create is not called again.
            if (cache.containsKey(key)) {
                return cache.get(key);
            }
            Object instance = create(key);
            cache.put(key, instance);
            return instance;
        }
    }

    public abstract Object create(Object key);
}
