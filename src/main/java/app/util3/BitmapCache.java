/*
 * Extends LruCache so that cacheKind, set at construction, decides how missing values are created
 * and how entries are weighed against maxSize.
 */
package app.util3;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    // 0: bitmaps sized in kilobytes; 1: classes mapped to their canonical names.
    public final int cacheKind;

    public BitmapCache(int maxSize, int cacheKind) {
        super(maxSize);
        this.cacheKind = cacheKind;
    }

    @Override // android.util.LruCache
    public final Object create(Object obj) {
        switch (this.cacheKind) {
            case 1:
                // For kind 1, a missing key is filled with the class's canonical name. That name
                // can be null for anonymous or local classes, and LruCache stores nothing for a
                // null create result.
                return ((Class) obj).getCanonicalName();
            default:
                return super.create(obj);
        }
    }

    @Override // android.util.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        switch (this.cacheKind) {
            case 0:
                String key = (String) obj;
                Bitmap bitmap = (Bitmap) obj2;
                int rowBytes = bitmap.getRowBytes();
                // Weight is in whole kilobytes, rounded down. For example, 100 rows of 4096 bytes
                // give 400, and a bitmap under 1 KB weighs 0.
                return (bitmap.getHeight() * rowBytes) / 1024;
            default:
                return super.sizeOf(obj, obj2);
        }
    }
}
