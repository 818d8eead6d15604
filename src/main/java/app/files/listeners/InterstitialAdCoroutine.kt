/*
 * Shows the ad that follows a successful record upload, then hands the result back to the
 * activity's upload-reward handling. The ad type is fixed to interstitial, so only the first
 * branch runs. Each branch passes the same placement key and completion callback to the activity's
 * ad cache.
 */
package app.files.listeners

import ads.loader.AdType
import com.airbnb.lottie.LottieAnimationView
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showRecordUploadAd(
    activity: EnterFileDetailsActivity,
    view: LottieAnimationView,
    firstUpload: Boolean?
) {
    val adConfig = activity.adCache
    val adType = AdType.INTERSTITIAL
    // Forwards the ad's shouldReward result to the activity if it implements UploadRewardHandler,
    // and does nothing otherwise. A null firstUpload is passed on as false.
    val actionOnComplete = { shouldReward: Boolean ->
        (activity as? UploadRewardHandler)?.onUploadCompleted(
            view = view,
            shouldReward = shouldReward,
            firstUpload = firstUpload ?: false,
        )
        Unit
    }

    when (adType) {
        AdType.INTERSTITIAL -> {
            // Ad display works with the UI, so it switches to the main dispatcher.
            withContext(Dispatchers.Main) {
                adConfig.showInterstitialAd("record_upload_success_interstitial", actionOnComplete)
            }
        }

        AdType.REWARD -> {
            withContext(Dispatchers.Main) {
                adConfig.showRewardedAd("record_upload_success_interstitial", actionOnComplete)
            }
        }

        AdType.NATIVE -> {
            withContext(Dispatchers.Main) {
                adConfig.showNativeAd("record_upload_success_interstitial", actionOnComplete)
            }
        }

        else -> throw IllegalArgumentException("Unsupported ad type")
    }
}
