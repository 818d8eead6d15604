/*
 * Handles results for FetchRecordsFragment, with caseIndex choosing how the untyped result is cast
 * and used. Case 0 starts OTP verification, and the loading case shows or dismisses a dialog
 * stored on the fragment. The two FetchRecordsResp cases open CareContextRecordsFragment once
 * processing is done, or otherwise show the returned steps in the fragment's adapter. The polling
 * case counts attempts in currentStep and reschedules itself through a main-thread Handler. The
 * default case starts a status check from the fragment's stepCta.
 */
package app.abha.ui2

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.dispatch5.DispatchRunnable
import app.base.AppBridge
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.response.FetchRecordsResp
import eka.care.uhi.data.remote.model.response.StepData
import kotlinx.coroutines.launch
import abha.auth.verifyAbhaStatus
import org.json.JSONObject
import com.cysalix.eka.R

class RecordsFragmentHandler2(val fragment: FetchRecordsFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                // Each of the three fragment fields must be set, because a null one throws
                // NullPointerException here.
                fragment.viewModel.verifyOtp(fragment.careContextId!!, fragment.hip!!, fragment.healthId!!)
            }

            1 -> {
                val message = result as String
                // The message is shown only when a loading dialog was stored.
                fragment.loadingDialog?.let { dialog ->
                    dialog.dismissAllowingStateLoss()
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                }
            }

            2 -> {
                fragment.activity?.finish()
            }

            3 -> {
                // When the application is not AppBridge, the safe cast gives null and nothing is
                // launched.
                val application = fragment.requireActivity().application as? AppBridge
                // The callback given here, when invoked, adds reorder-to-front to the intent and
                // launches aadhaarResultLauncher.
                application?.getNavigationIntent(fragment.requireContext(), "abha_session_expired",
                    JSONObject(), ActivityResultLauncherHandler(fragment, 0))
            }

            4 -> {
                val enabled = result as Boolean
                if (enabled) {
                    val childFragmentManager = fragment.childFragmentManager
                    val dialog = DottedDialogFragment().apply {
                        dotColor = Color.parseColor("#FFFFFF")
                        dotAlpha = 1.0F
                        dotSize = 32
                    }
                    dialog.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Kept on the fragment so the false branch and case 5 can dismiss this same
                    // dialog.
                    fragment.loadingDialog = dialog
                } else {
                    fragment.loadingDialog?.dismissAllowingStateLoss()
                }
            }

            5 -> {
                val response = result as FetchRecordsResp
                fragment.loadingDialog?.dismissAllowingStateLoss()
                when {
                    // equals with ignoreCase false is case-sensitive, so a status of "processed"
                    // matches neither branch and the response is ignored.
                    response.status.equals("Processed", false) -> {
                        val transaction = fragment.requireActivity().supportFragmentManager.run {
                            beginTransaction()
                        }
                        val recordsFragment = CareContextRecordsFragment().apply {
                            arguments = Bundle()
                                .apply {
                                    putString("healthId", fragment.healthId)
                                    putString("care_context", fragment.careContext)
                                    putString("hip", fragment.hip)
                                    putString("care_context_id", fragment.careContextId)
                                }
                        }
                        transaction.replace(R.id.fragment_container, recordsFragment)
                        transaction.commit()
                    }

                    response.status.equals("Processing", false) || response.status.equals("Errored", false) -> {
                        val steps = arrayListOf<StepData>()
                        // A null entry in stepsData throws at the !! before anything is submitted.
                        if (response.stepsData.isNotEmpty()) {
                            response.stepsData.forEach { step ->
                                steps.add(step!!)
                            }
                        }
                        fragment.adapter.submitList(steps)
                    }
                }
            }

            6 -> {
                // Unlike case 5, this path leaves the loading dialog open, forces a full redraw
                // after submitList, and counts each Processing or Errored response in currentStep.
                val response = result as FetchRecordsResp
                when {
                    response.status.equals("Processed", false) -> {
                        val transaction = fragment.requireActivity().supportFragmentManager.run {
                            beginTransaction()
                        }
                        val recordsFragment = CareContextRecordsFragment().apply {
                            arguments = Bundle()
                                .apply {
                                    putString("healthId", fragment.healthId)
                                    putString("care_context", fragment.careContext)
                                    putString("hip", fragment.hip)
                                    putString("care_context_id", fragment.careContextId)
                                }
                        }
                        transaction.replace(R.id.fragment_container, recordsFragment)
                        transaction.commit()
                    }

                    response.status.equals("Processing", false) || response.status.equals("Errored", false) -> {
                        val steps = arrayListOf<StepData>()
                        if (response.stepsData.isNotEmpty()) {
                            response.stepsData.forEach { step ->
                                steps.add(step!!)
                            }
                        }
                        fragment.adapter.submitList(steps)
                        fragment.adapter.notifyDataSetChanged()
                        // Example: starting from 0, the fifth such response raises currentStep to
                        // 5 and no further call is scheduled. An Errored response never schedules
                        // one.
                        fragment.currentStep++
                        // Poll again after a delay while still processing, up to five attempts
                        if (fragment.currentStep != 5 && response.status.equals("Processing", false)) {
                            // Posted to the main looper with a 2000 ms delay, so the runnable runs
                            // on the UI thread two seconds later.
                            Handler(Looper.getMainLooper()).postDelayed(

                                DispatchRunnable(fragment,8)
                                ,2000)
                        }
                    }
                }
            }

            else -> {
                // Nothing happens unless stepCta's action is exactly "api_call" and its status url
                // contains the records status path.
                if (fragment.stepCta?.action != null && fragment.stepCta?.action == "api_call") {
                    if (fragment.stepCta?.statusData?.url?.contains("v2/phr/records/action/status", false) == true) {
                        val viewModel = fragment.viewModel
                        val careContextId = fragment.stepCta?.statusData?.query?.careContextId
                        val hipId = fragment.stepCta?.statusData?.query?.hipId
                        val healthId = fragment.stepCta?.statusData?.query?.healthId
                        // Loading is raised before the coroutine starts, and missing query fields
                        // are sent as empty strings through orEmpty.
                        viewModel.mutableLoading.value = true
                        viewModel.viewModelScope.launch {
                            viewModel.verifyAbhaStatus(careContextId.orEmpty(), hipId.orEmpty(), healthId.orEmpty())
                        }
                    }
                }
            }
        }
    }
}
