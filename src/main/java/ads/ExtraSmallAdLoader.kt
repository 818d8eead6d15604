/*
 * When the first element of the pair is true, fills an EkaNativeAdExtraSmall. It reuses the shared
 * AppUtils.nativeAd or requests a load with the id in the pair's second element. A false first
 * element does nothing, and any exception is swallowed.
 */
package ads

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.AppUtils
import com.quarilin.admobs.component.EkaNativeAdExtraSmall

class ExtraSmallAdLoader(val adUnitId: String, val view: EkaNativeAdExtraSmall) :
    suspend (Pair<Boolean, String>) -> Unit {
    override suspend fun invoke(data: Pair<Boolean, String>) {
        try {
            if (data.first) {
                // Only the unit id "sa_tracker_native_extra_small" may reuse the shared ad; every
                // other id goes to the load branch.
                val isSm = (adUnitId == "sa_tracker_native_extra_small")
                // Reuse the preloaded ad when available, otherwise request a new one once.
                if (isSm && AppUtils.nativeAd != null) {
                    val binding = nativeholder.ViewHolder.inflate(LayoutInflater.from(view.context))
                    view.bindNativeAd(AppUtils.nativeAd!!, binding)
                    (view.binding.extra as FrameLayout).removeAllViews()
                    (view.binding.extra as FrameLayout).addView(binding.root)
                } else {
                    val effectiveId = data.second
                    // getAndSet returns the old value, so only the call that flips loadingFlag
                    // from false to true starts a load, and later calls skip it.
                    if (!view.loadingFlag.getAndSet(true)) view.loadNativeAd(effectiveId)
                }
            }
        } catch (e: Exception) {
        }
    }

}
