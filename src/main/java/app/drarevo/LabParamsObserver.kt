/*
 * Updates SearchVitalsFragment's views when an observed value changes, and the tag decides how
 * that value is read: 0 as a nullable list of LabParameter, 1 as a LabParamsResponse, and any
 * other tag as a nullable String. Non-empty results go to the fragment's adapter, and
 * ShimmerHideRunnable reveals the list 200 ms later on mainHandler. Empty results stop the shimmer
 * at once, keep the list transparent and show constraintLayout. Any other tag only stops and hides
 * the shimmer.
 */
package app.drarevo

import android.view.View
import com.cysalix.eka.files.model.response.LabParameter
import com.cysalix.eka.files.model.response.LabParamsResponse

public class LabParamsObserver(
    private val fragment: SearchVitalsFragment,
    private val tag: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (tag) {
            0 -> {
                val filterResults = p1 as List<LabParameter>?
                if (filterResults != null && filterResults.isNotEmpty()) {
                    fragment.labParametersAdapter.submitList(filterResults)
                    fragment.mainHandler.postDelayed(ShimmerHideRunnable(fragment, 0), 200L)
                } else {
                    fragment.binding!!.shimmerLayout.stopShimmer()
                    fragment.binding!!.shimmerLayout.setVisibility(View.GONE)
                    fragment.binding!!.recyclerView.setAlpha(0.0f)
                    fragment.binding!!.constraintLayout.setVisibility(View.VISIBLE)
                }
            }
            1 -> {
                // The cast is to a non-null type, so a null value throws here and never reaches
                // the empty-list branch.
                val editResults = p1 as LabParamsResponse
                if (editResults.labParameters.isNullOrEmpty()) {
                    fragment.binding!!.shimmerLayout.stopShimmer()
                    fragment.binding!!.shimmerLayout.setVisibility(View.GONE)
                    fragment.binding!!.recyclerView.setAlpha(0.0f)
                    fragment.binding!!.constraintLayout.setVisibility(View.VISIBLE)
                } else {
                    fragment.labParametersAdapter.submitList(editResults.labParameters)
                    fragment.mainHandler.postDelayed(ShimmerHideRunnable(fragment, 1), 200L)
                }
            }
            else -> {
                val recordResults = p1 as String?
                fragment.binding!!.shimmerLayout.stopShimmer()
                fragment.binding!!.shimmerLayout.setVisibility(View.GONE)
            }
        }
    }
}
