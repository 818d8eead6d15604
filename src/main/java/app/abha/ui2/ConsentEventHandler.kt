/*
 * Packs several Function1 callbacks for SubscriptionFragment into one class: kind picks the
 * branch, and p1 is cast to the type that branch expects. Kind 0 handles back navigation, 1 shows
 * or hides the loading sheet, 2 fills the screen from a ConsentSettingsResponse, 3 closes the
 * screen on a status response, and any other kind shows an error. Each branch returns Unit and
 * works through the fragment's fields, so kind 2 needs the fragment's binding to be non-null when
 * it runs.
 */
package app.abha.ui2

import com.google.android.material.switchmaterial.SwitchMaterial
import android.graphics.Color
import android.view.View
import android.widget.Toast
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.InformationTypesData
import eka.care.uhi.data.remote.model.response.ConsentSettingsResponse
import eka.care.uhi.data.remote.model.response.StatusResponse

/**
 * kind must match what p1 will carry; a mismatched cast throws ClassCastException.
 */
class ConsentEventHandler(
    val fragment: SubscriptionFragment,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // selectionMode acts as the pending-change count that ToggleCheckedListener kind 0
                // raises and lowers; zero means there is nothing to save.
                if (fragment.selectionMode == 0) {
                    fragment.requireActivity().supportFragmentManager.popBackStack()
                } else {
                    fragment.showSaveChangesDialog()
                }
                return Unit
            }
            1 -> {
                val isVisible = p1 as Boolean
                if (isVisible) {
                    val childFragmentManager = fragment.childFragmentManager
                    val dialog: DottedDialogFragment = StaticHelpers.createSheet(
                        childFragmentManager,
                        "getChildFragmentManager(...)"
                    )
                    dialog.dotColor = Color.parseColor("#FFFFFF")
                    dialog.dotWidth = 1f
                    dialog.dotGap = 32
                    dialog.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Stored so the false branch and the error branch can dismiss it; a second
                    // true replaces the reference.
                    fragment.dialogHelper = dialog
                } else {
                    fragment.dialogHelper?.dismissAllowingStateLoss()
                }
                return Unit
            }
            2 -> {
                val response = p1 as ConsentSettingsResponse
                (fragment.binding!!.tvPresent as SwitchMaterial).isChecked = response.subscriptionDetails?.enabled!!
                if ((fragment.binding!!.tvPresent as SwitchMaterial).isChecked) {
                    fragment.binding!!.shimmerLayout.visibility = View.VISIBLE
                    fragment.binding!!.nativeAd.visibility = View.GONE
                } else {
                    fragment.binding!!.shimmerLayout.visibility = View.GONE
                    fragment.binding!!.nativeAd.visibility = View.VISIBLE
                }
                // Only an explicit false disables the switch; null or true leaves its enabled
                // state unchanged.
                if (response.subscriptionDetails.inputEnabled == false) {
                    fragment.binding!!.tvPresent.isEnabled = false
                }
                // A true flag hides the section and false or null shows it, so each section's
                // visibility is the inverse of its flag.
                if (response.subscriptionDetails.inputDuration == true) {
                    fragment.binding!!.llFindings.visibility = View.GONE
                } else {
                    fragment.binding!!.llFindings.visibility = View.VISIBLE
                }
                if (response.subscriptionDetails.inputHiTypes == true) {
                    fragment.binding!!.llMedicalHistory.visibility = View.GONE
                } else {
                    fragment.binding!!.llMedicalHistory.visibility = View.VISIBLE
                }
                // The raw timestamps are kept on the fragment, and the label is derived from them:
                // parsed with the UTC pattern, moved to midnight and formatted as day, short month
                // and year. If parsing yields null, the label is set to null.
                fragment.fromDateTime = response.subscriptionDetails.dateFrom
                val parsedDateFrom = response.subscriptionDetails.dateFrom?.substring(0, 10)
                val displayFrom = AppUtils.parseUtcToMidnightMillis(
                    fragment.fromDateTime!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )?.let {
                    AppUtils.formatDate(
                        it,
                        "dd MMM yyyy"
                    )
                }
                fragment.binding!!.tvAbsent.text = displayFrom
                fragment.toDateTime = response.subscriptionDetails.dateTo
                val parsedDateTo = response.subscriptionDetails.dateTo?.substring(0, 10)
                val displayTo = AppUtils.parseUtcToMidnightMillis(
                    fragment.toDateTime!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )?.let {
                    AppUtils.formatDate(
                        it,
                        "dd MMM yyyy"
                    )
                }
                fragment.binding!!.tvMedHistory.text = displayTo
                // Each information type becomes a selection item built from its hiText, a null
                // second argument and its enabled flag, and the items are submitted to the adapter
                // in the response's order.
                fragment.hiTypeDetails = response.subscriptionDetails.informationTypes!!
                val informationSelectionList = ArrayList<InformationTypesData>()
                for (informationType in response.subscriptionDetails.informationTypes) {
                    val hiType = InformationTypesData(
                        informationType.hiText,
                        null,
                        informationType.enabled
                    )
                    informationSelectionList.add(hiType)
                }
                fragment.adapterInformation.submitList(informationSelectionList)
                return Unit
            }
            3 -> {
                // A null status is ignored; a non-null one closes the screen.
                val success = p1 as StatusResponse?
                if (success != null) {
                    fragment.requireActivity().supportFragmentManager.popBackStack()
                }
                return Unit
            }
            else -> {
                val error = p1 as String?
                fragment.dialogHelper?.apply {
                    dismissAllowingStateLoss()
                    Toast.makeText(fragment.requireActivity(), error, Toast.LENGTH_LONG).show()
                }
                return Unit
            }
        }
    }
}
