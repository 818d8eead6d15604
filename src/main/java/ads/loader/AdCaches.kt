package ads.loader

import android.content.Context

/**
 * Stand-in for a screen's ad cache (ad services are not rebuilt; see the README). It holds no ads,
 * so each show call reports at once that no ad was shown (false: no reward).
 */
class AdCaches(@JvmField val context: Context) {
    /** The ads that the loader jobs (InterstitialLoadJob, NativeAdCreator) keep by unit id; the show calls below don't read them. */
    val interstitials = LinkedHashMap<String, Any>()
    @JvmField val nativeAds = LinkedHashMap<String, Any>()
    val natives: MutableMap<String, Any> get() = nativeAds

    /** Loads no ad: ads are not rebuilt. */
    fun loadAd(type: AdType, placement: String) {}

    fun showInterstitialAd(placement: String, onComplete: (Boolean) -> Unit) = onComplete(false)

    fun showRewardedAd(placement: String, onComplete: (Boolean) -> Unit) = onComplete(false)

    fun showNativeAd(placement: String, onComplete: (Boolean) -> Unit) = onComplete(false)
}
