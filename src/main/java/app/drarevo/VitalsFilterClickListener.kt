/*
 * Switches the report list between two filter tabs, chosen by variant: 0 selects tvMedHistory and
 * any other value selects tvPresent. Each branch acts only when its tab is not already selected,
 * logs the choice, then flips the selection of both tabs so exactly one stays selected. The
 * out-of-range list is shared by reference with whoever built this listener. The second branch
 * rebuilds that list from the view model's verified fields, while the first only checks whether it
 * is empty.
 */
package app.drarevo

import android.view.View
import app.analytics.AppUtils
import app.records.ui.ResultType
import com.cysalix.eka.files.model.response.WelviTixField
import org.json.JSONObject

class VitalsFilterClickListener(
    private val fragment: WelviTixFragment,
    private val outOfRangeFields: ArrayList<WelviTixField>,
    private val variant: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (variant) {
            0 -> {
                if (!fragment.binding.tvMedHistory.isSelected) {
                    val jsonObject: JSONObject = JSONObject()
                    jsonObject.put("filter_name", fragment.binding.tvMedHistory.text)
                    jsonObject.put("filter_position", 0)
                    AppUtils.trackEvent(
                        fragment.requireContext(),
                        "lab_vitals_filter",
                        jsonObject
                    )

                    fragment.binding.tvMedHistory.isSelected = true
                    fragment.binding.tvPresent.isSelected = false

                    fragment.binding.nativeAd.visibility = View.VISIBLE
                    fragment.binding.flSaResult.visibility = View.GONE

                    // When the list is empty, the adapter is left holding whatever list it already
                    // had.
                    if (outOfRangeFields.isNotEmpty()) {
                        fragment.verifiedReportFieldsAdapter.submitList(fragment.viewModel.welviTixData?.verified)
                    }
                }
            }
            else -> {
                if (!fragment.binding.tvPresent.isSelected) {
                    val jsonObject: JSONObject = JSONObject()
                    jsonObject.put("filter_name", fragment.binding.tvPresent.text)
                    jsonObject.put("filter_position", 1)
                    AppUtils.trackEvent(
                        fragment.requireContext(),
                        "lab_vitals_filter",
                        jsonObject
                    )

                    fragment.binding.tvMedHistory.isSelected = false
                    fragment.binding.tvPresent.isSelected = true

                    // The list is cleared first so repeated visits to this tab do not pile up
                    // duplicates. A verified field counts as out of range unless its resultId is
                    // NORMAL or NO_INTERPRETATION_DONE. If welviTixData or verified is null, the
                    // list stays empty.
                    outOfRangeFields.clear()
                    fragment.viewModel.welviTixData?.verified?.forEach {
                        if (it.resultId != ResultType.NORMAL.value && it.resultId != ResultType.NO_INTERPRETATION_DONE.value) {
                            outOfRangeFields.add(it)
                        }
                    }

                    // An empty result, including the null case above, hides the list area and
                    // shows flSaResult instead.
                    if (outOfRangeFields.isEmpty()) {
                        fragment.binding.nativeAd.visibility = View.GONE
                        fragment.binding.flSaResult.visibility = View.VISIBLE

                    } else {
                        fragment.binding.nativeAd.visibility = View.VISIBLE
                        fragment.binding.flSaResult.visibility = View.GONE

                        fragment.verifiedReportFieldsAdapter.submitList(outOfRangeFields)
                    }
                }
            }
        }
    }
}
