/*
 * Holds the callbacks that LinkRecordsToABHAActivity's observers invoke, with the branch chosen by
 * a mode fixed at construction. Mode 0 expects a Boolean and toggles a loading sheet. Mode 1
 * expects a CareContextResponse and fills the records list. Every other mode expects a String
 * error. The activity's loadingDialog field links showing the sheet to dismissing it later.
 */
package app.abha.callbacks

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.uhi.data.remote.model.RecordData
import eka.care.uhi.data.remote.model.response.CareContextResponse
import eka.care.uhi.presentation.ui.activity.LinkRecordsToABHAActivity
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import app.resources11.StringResources

class LinkRecordsObserver(
    private val activity: LinkRecordsToABHAActivity,
    private val mode   : Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val loading = arg as Boolean
                if (loading) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val sheet = StaticHelpers.createSheet(supportFragmentManager, "getSupportFragmentManager(...)")
                    sheet.apply {
                        dotColor = Color.parseColor("#FFFFFF")
                        dotSize = 1f
                        dotGap = 32
                    }.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // The sheet is kept here so that a later false, or the error branch, can
                    // dismiss it.
                    activity.loadingDialog = sheet
                } else {
                    activity.loadingDialog?.dismissAllowingStateLoss()
                }
            }

            1 -> {
                val arg = arg as CareContextResponse
                // A response with no patient is ignored entirely, leaving the current list and
                // layouts untouched.
                if (arg.patient != null) {
                    // transactionId and patientPhr are saved on the activity before the list is
                    // built, so they are set even when the patient has no records.
                    activity.transactionId = arg.transactionID
                    activity.patientPhr = arg.patient!!.patientPHR
                    val combinedList = mutableListOf<RecordData>().apply {
                        // The !! throws if careContexts is null. Each care context becomes one
                        // RecordData of display text and reference number, so three contexts give
                        // a three-item list.
                        arg.patient!!.careContexts!!.forEach {
                            add(RecordData(it.displayText, it.referenceNumber))
                        }
                    }
                    activity.adapter.submitList(combinedList)
                    if (combinedList.isNotEmpty()) {
                        // The page view is tracked on every non-empty response, not only the
                        // first.
                        AppUtils.trackPageView(activity, "records_discovered_backend", null)
                        // The switch from shimmer to data layout, and the footer label, happen
                        // only while the data layout is still hidden. This stops repeated
                        // responses from resetting them.
                        if (activity.binding.dataLayout.visibility == View.GONE) {
                            (activity.binding.shimmerLayout as ConstraintLayout).setVisibility(View.GONE)
                            activity.binding.dataLayout.setVisibility(View.VISIBLE)
                            val string = activity.getString(StringResources.link_records)
                            (activity.binding.footerLayout as EkaButtonMedium).setText(string)
                        }
                    } else {
                        // An empty result brings the shimmer back, and hides the data layout, only
                        // if the shimmer is not already visible.
                        if ((activity.binding.shimmerLayout as ConstraintLayout).visibility==View.GONE){
                        (activity.binding.shimmerLayout as ConstraintLayout).setVisibility(View.VISIBLE)
                        activity.binding.dataLayout.setVisibility(View.GONE)}
                    }
                }
            }

            else -> {
                val error = arg as String
                // The error toast appears only when a loading sheet reference exists. If no sheet
                // was ever shown, the message is silently dropped.
                activity.loadingDialog?.let {
                    it.dismissAllowingStateLoss()
                    Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                }
            }
        }
        return Unit
    }
}
