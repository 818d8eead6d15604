/*
 * Shares the user's ABHA profile with a provider identified by a hip ID. That ID comes from the
 * launch extras or from the JSON "params" extra, which can also hand a deeplink to
 * ABHADeeplinkingActivity. LiveData observers chain the consent steps. A successful hipData
 * response builds and starts a consent request, a successful consentData response registers it,
 * and a successful successData response opens the consent detail screen. The fields hipId,
 * displayName and consentId carry values between these steps, and session_expired errors open the
 * PIN screen.
 */
package eka.care.uhi.presentation.ui.activity

import app.res.strings.UserSession
import abha.auth.ReferralViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.base.AppBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics.AppUtils
import org.json.JSONObject
import eka.care.uhi.data.remote.model.request.HiuInitiateConsentReq
import eka.care.uhi.data.remote.model.request.SawSankatParticipantReq
import eka.care.uhi.data.remote.model.request.SawSankatPrepareRegisterConsentReq
import eka.care.uhi.data.remote.model.response.HiuConsentResp
import java.text.SimpleDateFormat
import java.util.Locale

class AbhaShareProfileActivity : ComponentActivity() {
    private val viewModel: ReferralViewModel by viewModels()
    /**
     * Finishes when the ABHA profile screen, opened for a user with no current session, returns
     * RESULT_OK.
     */
    internal val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * On OK, a session-create event is posted with the app's ABHA mobile prefix and an empty
     * second value; nothing happens if the app is not AppBridge or has no prefix.
     */
    internal val profileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            (application as? AppBridge)?.getAbhaMobilePrefix()?.let {
                viewModel.postEvent(AbhaSessionCreateEvent(it, ""))
            }
        }
    }
    /**
     * Finishes when ABHADeeplinkingActivity returns RESULT_OK. onCreate keeps running after
     * launching it, so location and providers are still fetched.
     */
    private val deeplinkResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * hipId and hipCode start from the extras, but non-empty params override them. displayName and
     * consentId are filled by the hipData and consentData observers and read when later requests
     * and the detail payload are built.
     */
    private var hipId: String? = null
    private var hipCode: String? = null
    private var displayName: String? = null
    private var consentId: String? = null
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hipId = intent.getStringExtra("hip")
        hipCode = intent.getStringExtra("hipCode")
        val params = intent.getStringExtra("params")
        // Hard cast: the application must implement AppBridge or this throws ClassCastException.
        val isAadhaarFlow = (application as AppBridge).getValue("isAadhaarOnboardingFlow", false) == true
        if (!params.isNullOrEmpty()) {
            // optString returns "" for a missing key, so params without "hip" replace an extra hip
            // ID with an empty string.
            hipId = JSONObject(params).optString("hip")
            hipCode = JSONObject(params).optString("hipCode")
            val isAbhaDeeplink = JSONObject(params).optBoolean("isAbhaDeeplink")
            // The deeplink screen is used only outside the Aadhaar onboarding flow.
            if (isAbhaDeeplink && !isAadhaarFlow) {
                val intent = Intent(this, ABHADeeplinkingActivity::class.java)
                intent.putExtra("params", params)
                deeplinkResultLauncher.launch(intent)
            }
        }
        viewModel.fetchCurrentLocation()
        val currentUser = viewModel.currentUser.value
        // The first health ID, or null when the user or the list is absent, is passed to
        // fetchProviders along with the hip ID, which is empty if there is none.
        val healthId = currentUser?.healthIDs?.firstOrNull()
        viewModel.fetchProviders(healthId, hipId ?: "")
        setContent {
            ShareProfileUi(
                viewModel,
                sheetCallback = { sheetState, runScope ->
                    runScope?.launch {
                        // collect runs until runScope is cancelled. Each ShowSheet effect shows
                        // the sheet in its own child coroutine, so the suspending show() does not
                        // hold up later effects.
                        viewModel.effect.collect { effect ->
                            when (effect) {
                                is HIUReferralEffect.ShowSheet -> {
                                    runScope.launch { sheetState?.show() }
                                }
                                else -> {}
                            }
                        }
                    }
                },
                onBackClick = {
                    finish()
                },
                onNavigationCallback = {
                    if (viewModel.currentUser.value == null) {
                        (application as? AppBridge)?.getNavigationIntent(
                            this,
                            Screen.AbhaProfile.route,
                            JSONObject().apply {
                                // With no current user, the profile screen opens in ABHA login
                                // mode for the view model's oid, and an OK result finishes this
                                // activity.
                                put("isAbhaLogin", true)
                                put("healthId", viewModel.oid)
                                put("isReferral", true)
                            },
                            { intent, _ -> resultLauncher.launch(intent) })
                    } else {
                        // With a current user, navigation happens only when UserSession has login
                        // listeners. Its OK result posts a session-create event instead of
                        // finishing.
                        val listeners = UserSession.loginListeners
                        if (listeners != null) {
                            (application as? AppBridge)?.getNavigationIntent(
                                this,
                                Screen.AbhaProfile.route, JSONObject().apply {
                                    // If the user has no ID list, JSONObject.put with null
                                    // removes the key rather than storing false.
                                    put("isAbhaLogin", viewModel.currentUser.value?.healthIDs?.isNotEmpty())
                                    put("healthId", viewModel.oid)
                                    put("isReferral", true)
                                },
                                { intent, _ -> profileResultLauncher.launch(intent) })
                        }
                    }
                }
            )
        }
        // On success the activity finishes, after a success dialog when msg is present. On failure
        // an error is shown only if message is non-null, and the screen stays open.
        viewModel.consentLiveData.observe(this) { response ->
            if (response?.success!!) {
                response.let {
                    if (!response.msg.isNullOrEmpty()) {
                        AppUtils.showSuccess(this, response.msg) {
                            finish()
                        }
                    } else {
                        finish()
                    }
                }
            } else {
                response.message?.let {
                    AppUtils.showError(this, response.message) {
                    }
                }
            }
        }
        viewModel.consentData.observe(this) {
            if (it?.success == true) {
                // The registration names the patient by oid and the current user's fn value, and
                // the requester by hipId and the displayName set in the hipData step.
                val req = SawSankatPrepareRegisterConsentReq(
                    patient = SawSankatParticipantReq(
                        id = viewModel.oid,
                        display = UserSession.getCurrentUser()?.fn ?: ""
                    ),
                    requester = SawSankatParticipantReq(
                        id = this.hipId ?: "",
                        display = this.displayName ?: ""
                    )
                )
                // Kept for the consent detail payload built when successData arrives.
                consentId = it.data?.consentId
                viewModel.sawSankatRegisterConsent(
                    "${it.data?.consentId}",
                    it.data?.payload,
                    req
                )
            } else if (it?.error == "session_expired") {
                // An expired session opens the PIN screen with the "hiuReferral" value and three
                // empty strings.
                viewModel.openPinScreen(this, "hiuReferral", "", "","")
            } else {
                it?.message?.let {
                    // The in-progress scan message gets an info dialog instead of an error. In
                    // this failure branch, the info, error and generic dialogs each clear the
                    // error state and finish when their callback runs.
                    if (it == "Scanning in-progress") {
                        AppUtils.showInfo(
                            this,
                            "Your Scanning is in progress and will be completed soon. Please retry Consent again.."
                        ) {
                            viewModel.clearErrorState()
                            finish()
                        }
                    } else {
                        AppUtils.showError(this, it) {
                            viewModel.clearErrorState()
                            finish()
                        }
                    }
                } ?: AppUtils.showError(this, "Oops! Something Went Wrong") {
                    viewModel.clearErrorState()
                    finish()
                }
            }
        }
        viewModel.successData.observe(this) { data ->
            val response = data as HiuConsentResp?
            if (response?.success!!) {
                // Only a successful response acts here, and this activity stays open after the
                // detail screen is requested.
                response.let {
                    val formattedDate = run {
                        // Parses "yyyy-MM-dd HH:mm:ss" and re-renders as "dd MMM yyyy, hh:mm a" in
                        // the default locale, so hour 14 becomes 02 with the PM marker; a missing
                        // timestamp leaves the date empty.
                        val dateFormat =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        val outputFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
                        val date = it.timestamp?.let { ts -> dateFormat.parse(ts) }
                        date?.let { d -> outputFormat.format(d) } ?: ""
                    }
                    // Payload for the consent detail screen. status, title, message, packageId
                    // "-", triggerName PROFILE_SHARE, uhiType HIU and recordCount 0 are fixed.
                    // consentId, displayName, the Bearer header built from the user's at value,
                    // oid and ts come from this session.
                    val json = JSONObject()
                    json.put("status", "COMPLETED")
                    json.put(
                        "title", "Profile successfully shared"
                    )
                    json.put(
                        "message",
                        "You\'ve successfully created a consent and shared you records from your ABHA Consent Manager"
                    )
                    json.put(
                        "packageId",
                        "-"
                    )
                    json.put(
                        "consentId",
                        consentId ?: ""
                    )
                    json.put(
                        "displayName",
                        viewModel.displayName
                    )
                    json.put(
                        "triggerName",
                        "PROFILE_SHARE"
                    )
                    json.put(
                        "header",
                        "Bearer ${UserSession.getCurrentUser()?.at ?: ""}",
                    )
                    json.put(
                        "oid",
                        "${UserSession.getCurrentUser()?.oid ?: ""}"
                    )
                    json.put(
                        "ts",
                        formattedDate
                    )
                    json.put(
                        "uhiType",
                        "HIU"
                    )
                    json.put(
                        "recordCount",
                        0
                    )
                    (application as? AppBridge)?.openScreen(
                        this,
                        Screen.SawSankatConsentDetail.route,
                        json
                    )
                }
            }
        }
        viewModel.hipData.observe(this) {
            if (it?.success == true) {
                // displayName comes from hipDataState rather than from the response, and is reused
                // later as the requester display in the registration request.
                displayName = viewModel.hipDataState.value.hipName
                val req = HiuInitiateConsentReq()
                it.let {
                    req.patient.id = viewModel.oid
                    req.patient.source = "STRING"
                    req.patient.value = viewModel.displayName
                    req.reason = viewModel.reasonOfShare
                    req.requester.name = displayName ?: ""
                    req.requester.note = "hip approval required. add particulars."
                    req.requester.value = hipId ?: ""
                    req.requester.source = "STRING"
                    req.requester.identifier = ""
                    // Cleared before copying so the request holds exactly the response's
                    // categories and nothing the new request already contained.
                    req.hiCategories.clear()
                    it.data?.hiCategories?.forEach { category ->
                        req.hiCategories.add(category)
                    }
                    // Fixed clinical protocol name, value and version sent with each consent
                    // initiated here.
                    req.clinicalProtocol.name = "HL7-FHIR-DTPR-GUIDANCE"
                    req.clinicalProtocol.value = "DTPR-SS"
                    req.clinicalProtocol.version = "1.0"
                }
                viewModel.initiateConsent(req)
            } else {
                // "Authentication required" is forwarded to
                // viewModel.errorData instead of a dialog, and an expired session opens the PIN
                // screen.
                it?.message?.let { message ->
                    if (it.message == "Authentication required") {
                        viewModel.errorData.value = message
                    } else if (it.error == "session_expired") {
                        viewModel.openPinScreen(this, "hiuReferral", "", "",  "")
                    } else {
                        AppUtils.showError(this, message) {
                            viewModel.clearErrorState()
                            finish()
                        }
                    }
                } ?: AppUtils.showError(this, "Oops! Something Went Wrong") {
                    viewModel.clearErrorState()
                    finish()
                }
            }
        }
        // Shows any errorData, including the "Authentication required" message forwarded by the
        // hipData observer, and finishes when the dialog's callback runs. A null value shows an
        // empty message.
        viewModel.errorData.observe(this) {
            AppUtils.showError(this, it.orEmpty()) {
                finish()
            }
        }
    }
    /**
     * Only hides the bottom sheet in the given scope. No share request is sent from here.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun shareProfile(
        scope: CoroutineScope,
        sheetState: SheetState
    ) {
        scope.launch {
            sheetState.hide()
        }
    }
}
