/*
 * Builds an interstitial, suspends until it loads, then caches it under the id.
 */
package ads.loader

import com.quarilin.admobs.component.EkaInterstitialAd

// InterstitialLoadJob
suspend fun loadInterstitial(caches: AdCaches, id: String) {
    EkaInterstitialAd(caches.context).apply {
        awaitAdLoad(id)
        caches.interstitials[id] = this
    }
}
