/*
 * Calls onAdResult whether or not a native ad is cached for the id. On a miss it also runs the
 * NativeAdCreator block for that id on the IO dispatcher.
 */
package ads.loader

import com.quarilin.admobs.component.EkaNativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// NativeShowJob
suspend fun showNative(caches: AdCaches, id: String, onAdResult: () -> Unit) {
    val ad = caches.natives[id] as EkaNativeAd?
    if (ad != null) {
        onAdResult.invoke()
    } else {
        onAdResult.invoke()
        withContext(Dispatchers.IO, NativeAdCreator(caches, id, null) as suspend CoroutineScope.() -> Unit)
    }
}
