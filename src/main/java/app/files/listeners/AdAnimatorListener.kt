/*
 * Connects the end of a Lottie animation to the post-upload ad. When the animation ends, it starts
 * the ad flow with the same view and first-upload flag. Start, cancel and repeat events do
 * nothing.
 */
package app.files.listeners

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import kotlinx.coroutines.launch

class AdAnimatorListener(
    val activity: EnterFileDetailsActivity,
    val view: LottieAnimationView,
    val firstUpload: Boolean?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The suspending ad call runs in the activity's lifecycleScope, so it is cancelled if the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            showRecordUploadAd(activity, view, firstUpload)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
