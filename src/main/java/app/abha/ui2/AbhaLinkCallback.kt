/*
 * Handles the results passed back to the ABHA login profile screen, with one instance per kind of
 * result: `kind` chooses the branch in `invoke`, and `value` is cast to that branch's type. Kind 0
 * shows or dismisses a loading sheet, 1 sorts the returned profiles and sets up the main button, 2
 * starts a delayed task after a successful link, 3 reports an error message and 4 shows an error
 * sheet. The sheet that kind 0 stores in `fragment.abhaPreferences` is the one that kinds 0 and 3
 * later dismiss.
 */
package app.abha.ui2

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.ads.DispatchTask
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import functions.ValueCallback
import app.resources11.StringResources
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.LoginProfileDetailsResp
import eka.care.uhi.data.remote.model.response.ProfileInfoResp

class AbhaLinkCallback(
    val fragment: AbhaLoginProfileFragment,
    val kind: Int,
) : ValueCallback {
    /**
     * A value of the wrong type for its branch fails the cast and throws; in kind 0 a null value
     * throws too, because the cast is to a non-null Boolean.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val isShow = value as Boolean
                if (isShow) {
                    // The new sheet is stored on the fragment so that a later false value, or an
                    // error in kind 3, can dismiss it.
                    val toggle = StaticHelpers.createSheet(
                        fragment.childFragmentManager,
                        "getChildFragmentManager(...)"
                    )
                    toggle.backgroundColor = Color.parseColor("#FFFFFF")
                    toggle.dimAmount = 1.0f
                    toggle.cornerRadius = 32
                    toggle.show(fragment.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    fragment.abhaPreferences = toggle
                } else {
                    val abhaPreferences = fragment.abhaPreferences
                    if (abhaPreferences != null) {
                        // Dismissing while allowing state loss avoids an exception when the
                        // fragment's state has already been saved.
                        abhaPreferences.dismissAllowingStateLoss()
                    }
                }
            }

            1 -> {
                val profileDetails = value as LoginProfileDetailsResp?
                if (fragment.linkedAbhaItems.isEmpty() && fragment.unlinkedAbhaItems.isEmpty()) {
                    profileDetails!!.ndhmProfiles?.forEach { profile ->
                        if (profile?.isLinked == true) {
                            fragment.linkedAbhaItems.add(profile.healthId)
                        } else {
                            // A null profile entry also lands here, so a null id is added to the
                            // unlinked list.
                            fragment.unlinkedAbhaItems.add(profile?.healthId)
                        }
                    }
                    fragment.linkedAbhaAdapter.submitList(fragment.linkedAbhaItems)
                    fragment.unlinkedAbhaAdapter.submitList(fragment.unlinkedAbhaItems)
                }
                val binding = fragment.binding!!
                // `isLinked` is true when there are no linked ids, and `isNotLinked` is true when
                // there are no unlinked ids. Both true means no ABHA was found. Only `isNotLinked`
                // true means every ABHA is linked. Any unlinked id leads to the last branch, where
                // the button starts disabled.
                val isLinked = fragment.linkedAbhaItems.isEmpty()
                val isNotLinked = fragment.unlinkedAbhaItems.isEmpty()
                val cgMedicalHistory = binding.cgMedicalHistory

                if (isLinked && isNotLinked) {
                    AppUtils.trackPageView(
                        fragment.requireContext(),
                        "abha_not_found",
                        null
                    )
                    cgMedicalHistory.setText(fragment.getString(StringResources.create_abha_address))
                    binding.tvAbsent.text = fragment.getString(StringResources.abha_not_found)
                    binding.llMedicalHistory.setVisibility(View.GONE)
                    binding.llFindings.setVisibility(View.VISIBLE)
                    cgMedicalHistory.setOnClickListener { AbhaCreateHandler(fragment, AbhaCreateHandler.Branch.CreateNewProfile)() }
                } else if (isNotLinked) {
                    AppUtils.trackPageView(
                        fragment.requireContext(),
                        "abha_all_linked",
                        null
                    )
                    cgMedicalHistory.setText(fragment.getString(StringResources.create_abha_address))
                    cgMedicalHistory.setOnClickListener { AbhaCreateHandler(fragment, AbhaCreateHandler.Branch.CreateForDifferentNumber)() }
                } else {
                    cgMedicalHistory.setText(fragment.getString(StringResources.link_abha))
                    cgMedicalHistory.setEnable(false)
                    cgMedicalHistory.setOnClickListener { AbhaCreateHandler(fragment, AbhaCreateHandler.Branch.LoginContinue)() }
                }
                // This list is replaced on every kind-1 call; a null response or missing
                // `ekaProfiles` leaves it empty, and null oids are kept.
                fragment.ekaProfileOids = ArrayList<String?>().apply {
                    profileDetails?.ekaProfiles?.forEach { eka ->
                        add(eka?.oid)
                    }
                }
            }

            2 -> {
                val profile = value as ProfileInfoResp?
                if (profile != null && (!profile.healthID.isNullOrEmpty())) {
                    AppUtils.trackPageView(
                        fragment.requireContext(),
                        "abha_linked_success",
                        null
                    )
                    fragment.binding!!.flSaResult.setVisibility(View.GONE)
                    fragment.binding!!.shimmerLayout.setVisibility(View.VISIBLE)
                    // The result view stays hidden and the shimmer stays shown for the 2000 ms
                    // before the task runs on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed(
                        DispatchTask(28, profile, fragment),
                        2000L
                    )
                }
            }

            3 -> {
                val message = value as String?
                StaticHelpers.startJsonAction(
                    fragment.requireContext(),
                    "type",
                    message,
                    "abha_login_details_error"
                )
                // The error is logged either way, but the toast appears only when a loading sheet
                // was stored.
                val abhaPreferences = fragment.abhaPreferences
                if (abhaPreferences != null) {
                    abhaPreferences.dismissAllowingStateLoss()
                    Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show()
                }
            }

            4 -> {
                val errorAction = value as ErrorAction?
                if (errorAction != null) {
                    AbhaErrorBottomSheet(errorAction)
                        .show(
                            fragment.requireActivity().getSupportFragmentManager(),
                            "ABHA_ERROR_BOTTOM_SHEET"
                        )
                }
            }

            else -> {
                // Every kind other than 0 to 4 ends up here.
                fragment.showExitDialog()
            }
        }
        return Unit
    }
}
