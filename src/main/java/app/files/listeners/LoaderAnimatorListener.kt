package app.files.listeners

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import d8.u_2
import n5.b_2
import n5.c_2

// Mode 0 swaps the loader for the content on EnterFileDetailsActivity; mode 1 drives a progress ring.
class LoaderAnimatorListener : Animator.AnimatorListener {
    /**
     * The real types of target and view depend on the constructor, and so on mode. Every cast in
     * the callbacks relies on that pairing.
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

    internal constructor(
        view: c_2,
        target: b_2
    ) {
        mode = 1
        this.target = target
        this.view = view
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            // In mode 1, the counter h restarts from 0 on each start.
            0 -> {}
            else -> {
                (view as c_2).h = 0f
            }
        }
    }

    private fun handleAnimationEnd(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                (target as EnterFileDetailsActivity).binding.loadingView.container.visibility = View.GONE
                (target as EnterFileDetailsActivity).binding.contentLayout.visibility = View.VISIBLE
                (target as EnterFileDetailsActivity).binding.detailsCard.visibility =
                    View.VISIBLE
                (view as LottieAnimationView).apply {
                    // d() is called only on a u_2 drawable, so other drawables are left alone.
                    if (drawable is u_2) {
                        (drawable as u_2).d()
                    }
                    clearAnimation()
                }
            }

            else -> handleAnimationEnd(animation)
        }
    }

    private fun handleAnimationCancel(animation: Animator) {}

    /**
     * Cancel does nothing in either mode.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> handleAnimationCancel(animation)
            else -> handleAnimationCancel(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (mode) {
            0 -> {}
            else -> {
                (view as c_2).a(
                    1f, target as b_2, true
                )
                (target as b_2).apply {
                    k = e
                    l = f
                    m = g
                    // Advances the index cyclically. With three entries, index 2 wraps to 0.
                    a((j + 1) % i.size)
                }
                // When i is set, it is cleared, the animation restarts with a new duration set
                // between cancel and start, and n on the target is cleared. Otherwise h counts one
                // more repeat.
                if ((view as c_2).i) {
                    (view as c_2).apply {
                        i = false
                        animation.cancel()
                        animation.duration = 1332L
                        animation.start()
                        (target as b_2).apply {
                            if (n) {
                                n = false
                            }
                        }
                    }
                } else {
                    (view as c_2).h += 1f
                }
            }
        }
    }
}
