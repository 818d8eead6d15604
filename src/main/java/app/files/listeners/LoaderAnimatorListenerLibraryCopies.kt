// Library internals that R8 merged into LoaderAnimatorListener, moved here unchanged: nothing in the app calls them
// (androidx.swiperefreshlayout's CircularProgressDrawable ring animator: n5.c_2 is the drawable, n5.b_2 its ring).
// Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.files.listeners

import n5.b_2
import n5.c_2

class LoaderAnimatorListenerLibraryCopies {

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
