/*
 * Dispatches callbacks for a CareContextRecordsFragment, with the index fixed at construction
 * deciding how the untyped result is read: 0 handles back press, 1 toggles a loading sheet, 2
 * renders fetched records, and any other index shows an error message. Each branch casts result to
 * the type it expects, so a mismatched index and argument throws ClassCastException.
 */
package app.abha.ui2

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import app.base.AppBridge
import app.callbacks.StaticHelpers
import eka.care.uhi.data.remote.model.CareContextRecordData
import eka.care.uhi.data.remote.model.response.FetchRecordsResp
import org.json.JSONObject

class RecordsFragmentHandler(
    private val fragment: CareContextRecordsFragment,
    private val index: Int
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        when (index) {
            0 -> {
                result as OnBackPressedCallback
                // When this screen is the task root, open the ABHA tab before finishing
                if (fragment.requireActivity().isTaskRoot) {
                    val params = JSONObject().put("uhiTabIndex", 2)
                    val app = fragment.activity?.application as AppBridge
                    // Only at task root, this requests a navigation intent to the abha screen with
                    // uhiTabIndex 2 and passes NextIntentLauncher index 0, which starts whatever
                    // intent it is given with clear-top flags.
                    app.getNavigationIntent(
                        fragment.requireActivity(),
                        "abha",
                        params,
                        NextIntentLauncher(fragment, 0)
                    )
                }
                fragment.activity?.finish()
            }
            1 -> {
                // true shows a new dotted sheet and stores it in dottedDialog; false dismisses the
                // stored one with state loss allowed, so this does not throw after the fragment
                // has saved its state.
                if (result as Boolean) {
                    val childFragmentManager = fragment.childFragmentManager
                    fragment.dottedDialog =
                        StaticHelpers.createSheet(childFragmentManager).apply {
                            dashColor = Color.parseColor("#FFFFFF")
                            dashWidth = 1f
                            cornerRadiusPx = 32
                            show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        }
                } else {
                    fragment.dottedDialog?.dismissAllowingStateLoss()
                }
            }
            2 -> {
                val recordsResp = result as FetchRecordsResp
                // Handle No Record View
                if (recordsResp.recordsList.isNullOrEmpty()) {
                    fragment.binding.headerLayout.visibility = View.VISIBLE
                    fragment.binding.footerLayout.visibility = View.GONE
                } else {
                    fragment.binding.headerLayout.visibility = View.GONE
                    fragment.binding.footerLayout.visibility = View.VISIBLE
                    val customRecords = mutableListOf<CareContextRecordData>()
                    for (item in recordsResp.recordsList)
                        customRecords.add(
                            CareContextRecordData(
                                recordDate = item.recordDate,
                                recordType = item.recordType,
                                cta = item.cta,
                                icon = item.icon
                            )
                        )
                    fragment.adapter.submitList(customRecords)
                }
                // Handle Button Text and Click
                recordsResp.cta?.let { cta ->
                    fragment.binding.button.text = cta.title ?: ""
                    // Only an action starting with use_pid gets a click listener; other actions
                    // update the text without adding a handler, and a null cta leaves the button
                    // untouched.
                    if (cta.action.startsWith("use_pid")) {
                        fragment.binding.button.setOnClickListener {
                            fragment.nextIntentAction(recordsResp)
                        }
                    }
                }
            }
            else -> {
                val message = result as String
                // The toast appears only when a dialog is currently held, right after that dialog
                // is dismissed.
                fragment.dottedDialog?.let {
                    it.dismissAllowingStateLoss()
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Unit is returned whichever branch ran.
        return Unit
    }
}
