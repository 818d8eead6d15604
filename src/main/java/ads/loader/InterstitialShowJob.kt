/*
 * Shows the cached interstitial for the id. On a cache miss it calls onClosed at once, then loads
 * one on the IO dispatcher for a later call.
 */
package ads.loader

import com.quarilin.admobs.component.EkaInterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// InterstitialShowJob
suspend fun showInterstitial(caches: AdCaches, id: String, onClosed: () -> Unit) {
    val ad = caches.interstitials[id] as EkaInterstitialAd?
    if (ad != null) {
        ad.showAd(id, onClosed)
    } else {
        onClosed.invoke()
        withContext(Dispatchers.IO) {
            loadInterstitial(caches, id)
        }
    }
}
