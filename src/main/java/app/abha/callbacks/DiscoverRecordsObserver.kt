/*
 * Holds the callbacks that DiscoverRecordsActivity's observers invoke, as one function type whose
 * mode, fixed at construction, picks the branch. The caller must pass the argument type that the
 * mode expects: a Boolean for the loading modes, a provider list for mode 4, and a String message
 * for mode 5 and above. Any other type throws ClassCastException. The loading branches and the
 * error branches share the activity's userSessionHelper field. A sheet stored there on true is
 * what the later false, or an error message, dismisses.
 */
package app.abha.callbacks

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import abha.auth.loginUser
import app.base.AppBridge
import app.callbacks.StaticHelpers
import app.res.strings.UserSession
import app.ui.screens.IntentDispatcher
import eka.care.uhi.data.remote.model.response.HealthCareProvidersResp
import eka.care.uhi.presentation.ui.activity.DiscoverRecordsActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

class DiscoverRecordsObserver(
    private val activity: DiscoverRecordsActivity,
    private val mode   : Int
) : (Any?) -> Any? {

    /**
     * Returns Unit on every path, including the early return in mode 0.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // This path is taken only for a deeplink launch that carries a non-empty session
                // id. Otherwise the code falls through to the session-expired navigation below.
                if (activity.isAbhaDeeplink
                    && !activity.abhaDeeplinkSessionId.isNullOrEmpty()) {
                    val currentUser = UserSession.getCurrentUser()
                    val loginViewModel = activity.loginViewModel
                    val sessionId = activity.abhaDeeplinkSessionId
                    // Loading is set to true before the coroutine starts, so the UI shows progress
                    // while loginUser runs in the view model's scope.
                    loginViewModel.loading.value = true
                    loginViewModel.viewModelScope.launch {
                        loginUser(sessionId.orEmpty(), activity.healthId.orEmpty(), currentUser?.oid.orEmpty(), true, loginViewModel)
                    }
                    return Unit
                }
                // If the application does not implement AppBridge, the safe cast yields null and
                // nothing happens.
                val bridge = activity.application as? AppBridge
                bridge?.getNavigationIntent(
                    activity, "abha_session_expired", JSONObject(), { intent, intents -> IntentDispatcher(activity, 13).invoke(intent, intents) }
                )
            }

            1 -> {
                val loading = arg as Boolean
                if (loading) {
                    val supportFragmentManager = activity.supportFragmentManager
                    // Each true replaces the stored sheet reference, so a later false dismisses
                    // only the most recent sheet.
                    val sheet = StaticHelpers.createSheet(supportFragmentManager, "getSupportFragmentManager(...)")
                    sheet.apply {
                        backgroundColor = Color.parseColor("#FFFFFF")
                        dimAmount = 1f
                        cornerRadius = 32
                    }.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // The sheet is stored so that the false branch and the message branches can
                    // dismiss it later.
                    activity.userSessionHelper = sheet
                } else {
                    // dismissAllowingStateLoss does not throw if the activity has already saved
                    // its state. If no sheet was ever shown, the safe call does nothing.
                    activity.userSessionHelper?.dismissAllowingStateLoss()
                }
            }

            2 -> {
                val loading = arg as Boolean
                if (loading) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val sheet = StaticHelpers.createSheet(supportFragmentManager, "getSupportFragmentManager(...)")
                    sheet.apply {
                        backgroundColor = Color.parseColor("#FFFFFF")
                        dimAmount = 1f
                        cornerRadius = 32
                    }.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    activity.userSessionHelper = sheet
                } else {
                    activity.userSessionHelper?.dismissAllowingStateLoss()
                }
            }

            3 -> {
                // The !! throws if hip is null when this mode fires.
                activity.viewModel.loadUserProfile(activity.hip!!)
            }

            4 -> {
                // Only the first provider is read, so the list must have at least one element; an
                // empty list throws IndexOutOfBoundsException.
                val data = arg as List<HealthCareProvidersResp>
                activity.hipName = data[0].identifier?.name
                // When the provider has no name, the label is hidden and hipName falls back to the
                // raw hip value. For example, a null name with hip "X" gives hipName "X".
                if (activity.hipName.isNullOrEmpty()) {
                    (activity.binding.thirdInputLayout as TextView).visibility = View.GONE
                    activity.hipName = activity.hip
                } else {
                    (activity.binding.thirdInputLayout as TextView).text = activity.hipName
                }
                activity.binding.fourthInput.visibility = View.VISIBLE
                (activity.binding.container as TextInputLayout).visibility = View.VISIBLE
                activity.binding.fourthInput.text = data[0].formDetails?.formTitle
                // Prefill is applied only when it is non-empty, so any text already in the first
                // input is not cleared by a missing prefill.
                if (!data[0].formDetails?.formPrefill.isNullOrEmpty()) {
                    (activity.binding.firstInput as TextInputEditText).setText(data[0].formDetails?.formPrefill)
                }
            }

            5 -> {
                val msg = arg as String
                // This closes any loading sheet before the message toast, so the two never show
                // together.
                activity.userSessionHelper?.dismissAllowingStateLoss()
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
            }

            else -> {
                // This does the same as mode 5, so every mode above 5 is handled as an error
                // message.
                val msg = arg as String
                activity.userSessionHelper?.dismissAllowingStateLoss()
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
            }
        }
        return Unit
    }
}
