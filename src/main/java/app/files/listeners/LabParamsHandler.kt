/*
 * Handles the result of loading lab parameters, with the branch chosen by kind. Kind 0 receives a
 * LabParamsResponse: it ends the shimmer loading state, shows the body, stores and submits the
 * parameter list, fills the All and Out-of-range filter counts, and shows or hides the
 * add-vital-data button. Any other kind receives an error string and only ends the shimmer.
 */
package app.files.listeners

import android.view.View
import app.abha.ui2.DispatchAction
import app.records.ui.ResultType
import app.resources3.DrawableResources
import app.resources3.StringResources
import com.cysalix.eka.files.model.response.LabParamsResponse
import com.cysalix.eka.files.ui.activity.ViewAllLabParametersActivity

class LabParamsHandler(
    val activity: ViewAllLabParametersActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A payload that isn't a LabParamsResponse makes this cast throw
                // ClassCastException.
                val response = p1 as LabParamsResponse
                val bindingLocal = activity.binding
                bindingLocal.shimmer.stopShimmer()
                bindingLocal.shimmer.setVisibility(View.GONE)
                bindingLocal.clBody.setVisibility(View.VISIBLE)

                val params = response.labParameters
                // The list is kept on the activity before it is submitted, because the counts
                // below read it back from there.
                activity.items = params
                activity.labParametersAdapter.submitList(params)

                val bindingLocal2 = activity.binding
                val summary = activity.items
                // A null list counts as 0.
                val totalCount = summary?.size ?: 0
                // Out-of-range parameters are collected into the activity's own list
                val outOfRangeItems = activity.labParameters
                activity.items?.forEach {
                    // A parameter counts as out of range when its latest result is neither NORMAL
                    // nor NO_INTERPRETATION_DONE.
                    if (it.latest?.result != ResultType.NORMAL.value && it.latest?.result != ResultType.NO_INTERPRETATION_DONE.value) {
                        outOfRangeItems.add(it)
                    }
                }

                // For example, 12 parameters with 3 flagged give All 12 and Out of range 3.
                bindingLocal2.tvFilterAll.text =
                    activity.resources.getString(StringResources.all_with_count, totalCount.toString())
                bindingLocal2.tvFilterOutOfRange.text = activity.resources.getString(
                    StringResources.out_of_range_with_count,
                    outOfRangeItems.size.toString()
                )

                val cta = response.cta
                val hautiContainer = bindingLocal2.hautiContainer
                // The button is shown only when a CTA is present. Its text and icon are fixed, and
                // the CTA's contents are not read here.
                if (cta != null) {
                    hautiContainer.setVisibility(View.VISIBLE)
                    val text =
                        activity.resources.getString(StringResources.add_vital_data)
                    val icon = DrawableResources.ic_plus_brand
                    val secondaryButton = bindingLocal2.hautiButton
                    secondaryButton.setText(text)
                    secondaryButton.setIcon(icon)

                    // The click goes to DispatchAction with kind 4, which receives the full
                    // response.
                    secondaryButton.setOnClickListener(DispatchAction(4, activity, response))
                } else {
                    hautiContainer.setVisibility(View.GONE)
                }
            }

            else -> {
                // The cast only requires the error payload to be a String. The message itself is
                // not displayed.
                p1 as String
                val bindingLocal = activity.binding
                bindingLocal.shimmer.stopShimmer()
                bindingLocal.shimmer.setVisibility(View.GONE)
            }
        }
        // Returns Unit because the function type must return a value.
        return Unit
    }
}
