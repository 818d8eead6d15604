/*
 * Reacts to the end of a loader animation on the file-details screen by hiding the Lottie layout,
 * showing the content wrapper and footer, and stopping the loader view. The only constructor here
 * sets mode to 0 and stores the activity and the view as Any, so each use casts them back to their
 * real types. The start, repeat and cancel callbacks do nothing, and the private handlers that
 * other modes route to are empty.
 */
package app.files.listeners

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import com.airbnb.lottie.LottieDrawable

// Mode 0 swaps the loader for the content on EnterFileDetailsActivity; mode 1 (a progress ring's, in
// LoaderAnimatorListenerLibraryCopies.kt) is the library's own.
class LoaderAnimatorListener : Animator.AnimatorListener {
    /**
     * The casts in onAnimationEnd rely on mode 0 having stored an EnterFileDetailsActivity here
     * and a LottieAnimationView in view.
     */
    private val target: Any
    private val view: Any
    private val mode: Int

    internal constructor(
        activity: EnterFileDetailsActivity,
        loader: LottieAnimationView
    ) {
        mode = 0
        target = activity
        view = loader
    }

    override fun onAnimationStart(animation: Animator) {}

    private fun handleAnimationEnd(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                (target as EnterFileDetailsActivity).binding.layoutLottie.root.visibility = View.GONE
                (target as EnterFileDetailsActivity).binding.clWrapper.visibility = View.VISIBLE
                (target as EnterFileDetailsActivity).binding.cvFooter.visibility =
                    View.VISIBLE
                (view as LottieAnimationView).apply {
                    // Only a Lottie drawable is cancelled, so other drawables are left alone.
                    if (drawable is LottieDrawable) {
                        (drawable as LottieDrawable).cancelAnimation()
                    }
                    // After the Lottie drawable is cancelled, clearAnimation also removes any
                    // view-level Animation attached to the loader.
                    clearAnimation()
                }
            }

            else -> handleAnimationEnd(animation)
        }
    }

    private fun handleAnimationCancel(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> handleAnimationCancel(animation)
            else -> handleAnimationCancel(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
