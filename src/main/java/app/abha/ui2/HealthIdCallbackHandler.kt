/*
 * Applies observed results to AbhaAddressFragment2, and the kind chosen at construction decides
 * which payload it expects. The kinds cover back presses, loading state, address suggestions,
 * availability checks, string errors and ErrorAction values. The loading and string-error branches
 * share owner.loaderDialog: one stores the sheet and the other dismisses it. The suggestion and
 * availability branches switch the same three status texts and the continue button, so whichever
 * runs last sets what the user sees.
 */
package app.abha.ui2

import android.graphics.Color
import android.view.View
import android.widget.Toast
import app.callbacks.StaticHelpers
import com.cysalix.eka.user.model.response.ErrorAction
import androidx.activity.OnBackPressedCallback
import eka.care.uhi.data.remote.model.response.HealthAvailabilityResponse
import eka.care.uhi.data.remote.model.response.HealthIdSuggestion
import functions.ValueCallback

class HealthIdCallbackHandler(
    val owner: AbhaAddressFragment2,
    val kind: Int
) : ValueCallback {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The payload is only cast to check its type; every back press hands control to
                // the fragment's exit dialog.
                val callback = p1 as OnBackPressedCallback
                owner.showExitDialog()

            }

            1 -> {
                val isLoading = p1 as Boolean
                // true creates and stores a new dotted sheet with white, fully opaque dots of size
                // 32; false dismisses whatever sheet was last stored.
                if (isLoading) {
                    val fragmentManager = owner.childFragmentManager
                    val dotDialogFragment = StaticHelpers.createSheet(fragmentManager, "getChildFragmentManager(...)")
                    dotDialogFragment.dotColor = Color.parseColor("#FFFFFF")
                    dotDialogFragment.dotAlpha = 1f
                    dotDialogFragment.dotSize = 32

                    dotDialogFragment.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    owner.loaderDialog = dotDialogFragment
                } else {
                    val dotDialogFragment = owner.loaderDialog
                    dotDialogFragment?.dismissAllowingStateLoss()
                }
            }

            2 -> {
                // A null payload changes nothing. A null or empty suggestion list only hides the
                // list, and leaves the text field and status views as they were.
                val suggestion = p1 as HealthIdSuggestion?
                suggestion?.let {
                    // The first suggestion fills the field and is marked available straight away,
                    // without going through the availability branch.
                    if (it.suggestions?.isNotEmpty() == true) {
                        // Set the input field text
                        owner.binding.etAbhaAddress.setText(it.suggestions[0])
                        // Show available UI and enable submit button
                        owner.binding.tvUhiInfo.visibility = View.GONE
                        owner.binding.tvUhiAvailable.visibility = View.VISIBLE
                        owner.binding.tvUhiUnavailable.visibility = View.GONE
                        owner.binding.btnContinue.setEnable(true)
                        // Update suggestions adapter
                        val healthIds: ArrayList<Any?> = ArrayList()
                        // Each suggestion is copied in order into a new ArrayList<Any?> for
                        // submitList, so ["a", "b"] gives two rows with "a" first.
                        for (i in it.suggestions) {
                            healthIds.add(i)
                        }
                        owner.adapterSuggestions.submitList(healthIds)
                        owner.binding.rvSuggestions.visibility = View.VISIBLE
                    } else {
                        owner.binding.rvSuggestions.visibility = View.GONE
                    }
                }
            }

            3 -> {
                val availability = p1 as HealthAvailabilityResponse
                // exists == false means the address is free: the info text is hidden, "available"
                // is shown and continue is enabled. The else-if covers the only other value, which
                // shows "unavailable" and disables continue.
                if (!availability.exists) {
                    owner.binding.tvUhiInfo.visibility = View.GONE
                    owner.binding.tvUhiAvailable.visibility = View.VISIBLE
                    owner.binding.tvUhiUnavailable.visibility = View.GONE
                    owner.binding.btnContinue.setEnable(true)
                } else if (availability.exists) {
                    owner.binding.tvUhiInfo.visibility = View.GONE
                    owner.binding.tvUhiAvailable.visibility = View.GONE
                    owner.binding.tvUhiUnavailable.visibility = View.VISIBLE
                    owner.binding.btnContinue.setEnable(false)
                }
            }

            4 -> {
                val error = p1 as String
                // The error is logged before the loader check, so it is recorded even when no
                // toast follows.
                StaticHelpers.logs(
                    owner.requireContext(),
                    "type",
                    error,
                    "abha_address_error"
                )

                // As with the loader above, the short toast appears only if a loader sheet was
                // stored.
                if (owner.loaderDialog != null) {
                    owner.loaderDialog?.dismissAllowingStateLoss()
                    Toast.makeText(owner.activity, error, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Any kind above 4 expects an ErrorAction, and null does nothing. The sheet goes
                // on the activity's fragment manager, not this fragment's child manager.
                val error = p1 as ErrorAction?
                error?.let {
                    AbhaErrorBottomSheet(
                        action = it
                    ).show(owner.requireActivity().supportFragmentManager, "ABHA_ERROR_BOTTOM_SHEET")
                }

            }
        }
    }
}
