/*
 * Runs on mainHandler 200 ms after LabParamsObserver submits non-empty results and ends the
 * loading state. It hides constraintLayout and the shimmer and makes the list fully opaque. Both
 * tag branches perform the same steps, and each needs the fragment's binding to be non-null.
 */
package app.drarevo

import android.view.View

public class ShimmerHideRunnable(
    private val fragment: SearchVitalsFragment,
    private val tag: Int
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                fragment.binding!!.constraintLayout.setVisibility(View.GONE)
                fragment.binding!!.shimmerLayout.stopShimmer()
                fragment.binding!!.shimmerLayout.setVisibility(View.GONE)
                fragment.binding!!.recyclerView.setAlpha(1.0f)
            }
            else -> {
                fragment.binding!!.constraintLayout.setVisibility(View.GONE)
                fragment.binding!!.shimmerLayout.stopShimmer()
                fragment.binding!!.shimmerLayout.setVisibility(View.GONE)
                fragment.binding!!.recyclerView.setAlpha(1.0f)
            }
        }
    }
}
