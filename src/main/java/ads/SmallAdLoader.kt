/*
 * When the first element of the pair is true, fills an EkaNativeAdSmall. It reuses the shared
 * AppUtils.nativeAd or requests a load with the id in the pair's second element. A false first
 * element does nothing, and any exception is swallowed.
 */
package ads

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.AppUtils
import bindings.NativeAdBinding
import com.quarilin.admobs.component.EkaNativeAdSmall

class SmallAdLoader(val adUnitId: String?, val view: EkaNativeAdSmall) :
    suspend (Pair<Boolean, String>) -> Unit {
    override suspend fun invoke(data: Pair<Boolean, String>) {
        try {
            if (data.first) {
                // Only "native_home_small" may reuse the shared ad; a null or any other adUnitId
                // always goes to the load branch.
                val isSm = (adUnitId == "native_home_small")
                // Reuse the preloaded ad when available, otherwise request a new one once.
                if (isSm && AppUtils.nativeAd != null) {
                    val binding = NativeAdBinding.inflate(LayoutInflater.from(view.context))
                    view.populateAdView(AppUtils.nativeAd!!, binding)
                    (view.binding.extra as FrameLayout).removeAllViews()
                    (view.binding.extra as FrameLayout).addView(binding.root)
                } else {
                    val effectiveId = data.second
                    // getAndSet returns the old value, so only the first call to flip initialized
                    // to true starts a load, and later calls skip it.
                    if (!view.initialized.getAndSet(true)) view.loadAd(effectiveId)
                }
            }
        } catch (e: Exception) {
        }
    }

}
