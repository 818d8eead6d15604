/*
 * Hides a finished animation layer and brings back the screen under it, for one of three screens
 * picked by mode. An instance is attached as an Animator listener with its target already set.
 * Only onAnimationEnd does any work; the start, repeat and cancel callbacks stay empty.
 */
package app.jalletor

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWelcomeActivity
import app.ui.binding.ActivityBinding
import app.dralevio.GmailSyncedAccountsFragment
import com.cysalix.eka.R as ResourceIds

/**
 * The expected type of target depends on mode. 0 expects JalleTorWelcomeActivity, 1 expects
 * GmailSyncedAccountsFragment, and anything else expects ActivityBinding. A mismatch throws
 * ClassCastException when the animation ends.
 */
class JalleTorAnimationListener(
    val target: Any,
    val mode: Int
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {}

    override fun onAnimationEnd(p0: Animator) {
        when (mode) {
            0 -> {
                (target as JalleTorWelcomeActivity).binding.jalleTorLottieView
                    .visibility = View.GONE
            }

            1 -> {
                val b = target as GmailSyncedAccountsFragment
                val n2 = b.binding!!
                n2.overlay.visibility = View.GONE
                // Resets opacity while the overlay is hidden, so the next time it is made visible
                // it starts fully opaque instead of at its last alpha.
                n2.overlay.alpha = 1.0f
                n2.container.setBackground(
                    ContextCompat.getDrawable(b.requireContext(), ResourceIds.color.white)
                )
            }

            else -> {
                // Swaps which layer shows: the Lottie view goes away and the content layout
                // appears in its place.
                val b2 = target as ActivityBinding
                (b2.lottie as LottieAnimationView).visibility = View.GONE
                (b2.content as ConstraintLayout)
                    .visibility = View.VISIBLE
            }
        }
    }

    override fun onAnimationCancel(p0: Animator) {}

    override fun onAnimationStart(p0: Animator) {}
}
