package app.files.listeners

import com.airbnb.lottie.LottieAnimationView

/** A screen that goes on once the upload's success animation and its ad are done. */
interface UploadRewardHandler {
    fun onUploadCompleted(view: LottieAnimationView, shouldReward: Boolean, firstUpload: Boolean)
}
