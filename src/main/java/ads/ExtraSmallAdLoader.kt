package ads

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.AppUtils
import com.quarilin.admobs.component.EkaNativeAdExtraSmall

class ExtraSmallAdLoader(val adUnitId: String, val view: EkaNativeAdExtraSmall) :
    suspend (Pair<Boolean, String>) -> Unit {
    /**
     * Runs only when data.first is true. Any exception, including a failed cast, is swallowed.
     */
    override suspend fun invoke(data: Pair<Boolean, String>) {
        try {
            if (data.first as Boolean) {
                val isSm = (adUnitId == "sa_tracker_native_extra_small")
                val f = view
                // Reuse the preloaded ad when available, otherwise request a new one once.
                if (isSm && AppUtils.nativeAd != null) {
                    val binding = nativeholder.ViewHolder.inflate(LayoutInflater.from(f.context))
                    f.bindNativeAd(AppUtils.nativeAd!!, binding)
                    (f.binding.extra as FrameLayout).removeAllViews()
                    (f.binding.extra as FrameLayout).addView(binding.root)
                } else {
                    val effectiveId = data.second as String
                    // getAndSet lets only a caller that finds the flag false request a load.
                    if (!f.loadingFlag.getAndSet(true)) f.loadNativeAd(effectiveId)
                }
            }
        } catch (e: Exception) {
        }
    }

}
