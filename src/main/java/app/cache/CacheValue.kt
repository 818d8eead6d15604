/*
 * Pairs a bitmap with string extras and compares by value, with hashCode built from the same two
 * fields.
 */
package app.cache

import android.graphics.Bitmap

class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    override fun equals(other: Any?) =
        this === other || (other is CacheValue && bitmap == other.bitmap && extras == other.extras)

    override fun hashCode() = 31 * bitmap.hashCode() + extras.hashCode()

    override fun toString() = "Value(bitmap=$bitmap, extras=$extras)"
}
