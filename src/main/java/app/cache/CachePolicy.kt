/*
 * Chooses the share of memory given to the cache. It is 0.15 on low-RAM devices and 0.2 otherwise;
 * caching and reuse are always on.
 */
package app.cache

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat

class CachePolicy(
    context: Context
) {
    val cacheSizeFraction: Double = run {
        val default = 0.2

        try {
            val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            if (am.isLowRamDevice) 0.15 else default
        } catch (e: Exception) {
            default
        }
    }

    val cacheEnabled: Boolean = true
    val reuseEnabled: Boolean = true
}
