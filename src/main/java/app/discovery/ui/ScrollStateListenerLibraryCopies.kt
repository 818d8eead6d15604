// Library internals that R8 merged into ScrollStateListener (RecyclerView's FastScroller scroll
// listener, kind 5), moved here unchanged: nothing in the app constructs that kind. Like the other
// library copies, this file stays out of the build (README, "Parts out of the build").
package app.discovery.ui

import androidx.recyclerview.widget.FastScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Only kind 5 does anything: target is cast to FastScroller, whose fields v, w, n, m, q and p are
 * recomputed from the view's scroll offsets and the scroll ranges of fastScroller.u, after which f
 * may be called with 0 or 1 depending on those flags and on x; any other kind returns without
 * effect.
 */
class ScrollStateListenerLibraryCopies(private val target: Any, private val kind: Int) {
    fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            5 -> {
                val offsetX = view.computeHorizontalScrollOffset()
                val offsetY = view.computeVerticalScrollOffset()
                val fastScroller = target as FastScroller
                val verticalScrollRange = fastScroller.u.computeVerticalScrollRange()
                // v holds only when the vertical range exceeds t and t is at least c; w follows
                // the same rule with s and the horizontal range.
                fastScroller.v = verticalScrollRange - fastScroller.t > 0 && fastScroller.t >= fastScroller.c
                val horizontalScrollRange = fastScroller.u.computeHorizontalScrollRange()
                fastScroller.w = horizontalScrollRange - fastScroller.s > 0 && fastScroller.s >= fastScroller.c
                val shouldShowVertical = fastScroller.v
                if (!shouldShowVertical && !fastScroller.w) {
                    // With both flags false, f(0) is called only when x is not already 0.
                    if (fastScroller.x != 0) fastScroller.f(0)
                } else {
                    if (shouldShowVertical) {
                        val trackHeight = fastScroller.t.toFloat()
                        // Example: t = 1000, range 4000, offsetY 500 gives (500 + 500) * 1000 /
                        // 4000 = 250 for n, truncated by toInt.
                        val offsetInTrack = (trackHeight / 2.0f + offsetY.toFloat()) * trackHeight / verticalScrollRange
                        fastScroller.n = offsetInTrack.toInt()
                        // m is t squared over the range, capped at t; with the numbers above, 1000
                        // * 1000 / 4000 = 250 in integer arithmetic.
                        fastScroller.m = minOf(
                            fastScroller.t,
                            fastScroller.t * fastScroller.t / verticalScrollRange
                        )
                    }
                    if (fastScroller.w) {
                        val trackWidth = fastScroller.s.toFloat()
                        val offsetInTrack = (trackWidth / 2.0f + offsetX.toFloat()) * trackWidth / horizontalScrollRange
                        fastScroller.q = offsetInTrack.toInt()
                        fastScroller.p = minOf(
                            fastScroller.s,
                            fastScroller.s * fastScroller.s / horizontalScrollRange
                        )
                    }
                    val state = fastScroller.x
                    // When x is neither 0 nor 1, the positions still change but f is not called.
                    if (state == 0 || state == 1) fastScroller.f(1)
                }
            }
        }
    }
}
