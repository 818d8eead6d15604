/*
 * Loads native ads for one ad unit: each load call builds a fresh AdLoader that sends loaded
 * native ads to a MultiCallbackHandler and load failures to AdFailureListener, then requests ads
 * with a request built with no options.
 */
package app.ads2

import android.content.Context
import app.analytics.MultiCallbackHandler
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

class NativeAdLoader(
    private val context: Context,
    private val adUnitId: String
) {
    fun load() {
        val nativeAdCallback = MultiCallbackHandler(11)

        val builder = AdLoader.Builder(context, adUnitId)
            .forNativeAd(nativeAdCallback)
            .withAdListener(AdFailureListener())

        // Because the loader and callback are local, repeated calls start independent loads that
        // share no state.
        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
