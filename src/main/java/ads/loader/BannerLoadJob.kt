/*
 * Creates a banner view, fetches its ad for the id, then caches it.
 */
package ads.loader

import app.util3.AdCaches
import ads.AdBannerView

// BannerLoadJob
suspend fun loadBanner(caches: AdCaches,id:String) {
    AdBannerView(caches.context).apply {
        fetchAd(id)
        caches.banners[id] = this
    }
}
