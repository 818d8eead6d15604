// Parts that R8 merged into ActionDispatcher and that nothing in the app calls, moved here unchanged; out of the build (README).
// No file builds kinds 18 (DiscoverRecordsActivity), 19 (LinkRecordsToABHAActivity), 21 (StepDataModel CTA) or 25 (AbhaAddressFragment).
package app.profile.deletion

import abha.auth.addAadhaarOnboardingPhrAddressSuspend
import abha.auth.addPhrAddressSuspend
import app.abha.ui2.AbhaAddressFragment
import app.analytics.AppUtils
import app.binding.ScreenBinding
import app.callbacks.StaticHelpers
import app.common.SeldaTroBinding
import app.steps.StepDataModel
import app.ui.binding.AbhaDetailsBinding
import app.ui.screens.IntentDispatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import eka.care.uhi.data.remote.model.request.AadhaarAddPhrAddressReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingAddPhrAddressReq
import eka.care.uhi.presentation.ui.activity.DiscoverRecordsActivity
import eka.care.uhi.presentation.ui.activity.LinkRecordsToABHAActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import android.content.Intent
import android.widget.Toast
import org.json.JSONObject
import kotlinx.coroutines.launch

/**
 * A no-argument action whose behaviour is picked by caseIndex; receiver and payload are cast to
 * the types that case expects, so building it with a mismatched pair throws ClassCastException
 * when it runs, not when it is built.
 */
class ActionDispatcherUncalled(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // There is no else branch, so an index other than 18, 19, 21 or 25 makes invoke do
        // nothing.
        when (caseIndex) {
            18 -> { // DiscoverRecordsActivity discover records
                val activity = receiver as DiscoverRecordsActivity
                val binding = payload as ScreenBinding
                val clickEvent = JSONObject().put("type", "discover_records_button")
                // The click is tracked under abha_clicks before navigation starts, so it is logged
                // even if starting the next screen fails.
                AppUtils.trackEvent(activity, "abha_clicks", clickEvent)
                val intent = Intent(activity, LinkRecordsToABHAActivity::class.java)
                intent.putExtra("hipName", activity.hipName)
                intent.putExtra("hip", activity.hip)
                // The reference id is whatever the first input holds at click time, possibly
                // empty; nothing here checks it.
                intent.putExtra("referenceID", (binding.firstInput as TextInputEditText).text.toString())
                activity.startActivity(intent)
            }
            19 -> { // LinkRecordsToABHAActivity link button
                val activity = receiver as LinkRecordsToABHAActivity
                val binding = payload as AbhaDetailsBinding
                val clickEvent = JSONObject().put("type", "link_records")
                AppUtils.trackEvent(activity, "abha_clicks", clickEvent)
                val shimmerVisible = (binding.shimmerLayout as ConstraintLayout).visibility
                // A visibility of 0 is View.VISIBLE: while the shimmer placeholder shows, the tap
                // goes to the app's abha navigation instead of linking, with an empty JSON
                // argument and an IntentDispatcher built with code 14.
                if (shimmerVisible == 0) {
                    val application = activity.application
                    val appBridge = application as AppBridge
                    val intentDispatcher = IntentDispatcher(activity, 14)
                    val emptyJson = JSONObject()
                    appBridge.getNavigationIntent(activity, "abha", emptyJson, intentDispatcher)
                } else {
                    val patientName = activity.patientName
                    // With no patient name chosen, the tap only shows a toast and starts nothing.
                    if (patientName == null || patientName.length == 0) {
                        Toast.makeText(activity, "Please select a Record", Toast.LENGTH_SHORT).show()
                    } else {
                        val dataVisible = (binding.dataLayout as ConstraintLayout).visibility
                        // If the data layout is not visible, the tap does nothing further and
                        // gives no feedback.
                        if (dataVisible == 0) {
                            val intent = Intent(activity, UHIOTPActivity::class.java)
                            intent.putExtra("isLinkFlow", true)
                            intent.putExtra("healthId", activity.healthId)
                            // Extra keys and values differ in name: transactionId carries
                            // providerName, referenceNumber carries patientName and refNumber
                            // carries providerCity, so a change on either side must keep this
                            // pairing.
                            intent.putExtra("transactionId", activity.providerName)
                            intent.putExtra("referenceNumber", activity.patientName)
                            intent.putExtra("refNumber", activity.providerCity)
                            intent.putExtra("hipName", activity.hipName)
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            21 -> { // Step CTA click
                // The receiver is a one-argument callback, and it receives the step model's cta.
                val callback = receiver as (Any?) -> Unit
                val dataModel = payload as StepDataModel
                callback.invoke(dataModel.cta)
            }
            25 -> { // Submit ABHA address
                val fragment = receiver as AbhaAddressFragment
                val binding = payload as SeldaTroBinding
                val ctx = fragment.requireContext()
                // The submit click is logged before the input is read, in both flows.
                StaticHelpers.startJsonAction(ctx, "type", "submit_aadhaar_abha_address", "aadhaar_abha_address_clicks")
                val onboardingFlow = fragment.isAadhaarOnboardingFlow
                val input = binding.addressInput
                // The onboarding flow sends transactionId without checking it; the other flow
                // sends nothing at all when it is null.
                if (onboardingFlow) {
                    val viewModel = fragment.viewModel
                    val addressStr = input.text.toString()
                    val txnId = fragment.transactionId
                    val req = AadhaarOnboardingAddPhrAddressReq(txnId, addressStr)
                    // Loading is switched on before the request is launched; the request runs in
                    // viewModelScope, so it is cancelled if the view model is cleared, and nothing
                    // in this branch switches loading off.
                    viewModel.mutableLoading.value = true
                    viewModel.viewModelScope.launch { viewModel.addAadhaarOnboardingPhrAddressSuspend(req) }
                } else {
                    val txnId = fragment.transactionId
                    if (txnId != null) {
                        val viewModel = fragment.viewModel
                        val addressStr = input.text.toString()
                        val req = AadhaarAddPhrAddressReq(txnId, addressStr)
                        viewModel.mutableLoading.value = true
                        viewModel.viewModelScope.launch { viewModel.addPhrAddressSuspend(req) }
                    }
                }
            }
        }
    }
}
