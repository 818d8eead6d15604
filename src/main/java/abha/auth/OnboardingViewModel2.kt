/*
 * Holds the Aadhaar onboarding state: Compose states for input and loading, and LiveData for
 * results and errors. generateOtp sets loading, calls the repository on viewModelScope, and sends
 * the response to aadhaarResult, handleError or errorMessage. handleError prefers an ErrorAction
 * over a plain message and logs an analytics event when both an error text and a code exist. init
 * registers the repository's session-expiry callback, which reports through onboardingResult.
 */
package abha.auth

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.creators.ApiErrorResponse
import app.uhi.api.UhiApiClient
import com.cysalix.eka.user.model.request.AadhaarGenerateOtpReq
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.AadhaarGenerateOtpResp
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class OnboardingViewModel2(private val application: Application) :
    AndroidViewModel(application) {

    val repository = UhiApiClient()

    /**
     * Set true before the launch in generateOtp and false on every return or exception path inside
     * it.
     */
    val loading: MutableState<Boolean> = mutableStateOf(false)

    val errorMessage = MutableLiveData<String?>()

    /**
     * handleError sets this or errorMessage, never both in one call.
     */
    val errorAction = MutableLiveData<ErrorAction?>()

    val generateOtpResult = MutableLiveData<ApiErrorResponse?>()

    val confirmOtpResult = MutableLiveData<ApiErrorResponse?>()

    val aadhaarResult = MutableLiveData<AadhaarGenerateOtpResp?>()

    val onboardingResult = MutableLiveData<Any?>()

    /** The ABHA address that a finished onboarding added; AbhaCreateFragment saves its health ID. */
    val abhaDetails = MutableLiveData<eka.care.uhi.data.remote.model.response.AadhaarAddPhrAddressResp?>()

    val phone = mutableStateOf("")
    val otpValue = mutableStateOf("")
    val txnId = mutableStateOf("")
    val isButtonEnabled = mutableStateOf(true)

    init {
        // Registered once per instance in init; an expired session posts true to
        // onboardingResult.
        repository.onSessionExpired = {
            onboardingResult.value = true
        }
    }

    fun generateOtp(req: AadhaarGenerateOtpReq) {
        loading.value = true
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so the LiveData value setters below
                // are called on the main thread.
                val response = repository.generateAadhaarOtp(req)
                loading.value = false
                if (response != null) {
                    if (!response.error.isNullOrEmpty()) {
                        handleError(response)
                    } else {
                        aadhaarResult.value = response
                    }
                } else {
                    errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                loading.value = false
                errorMessage.value = e.localizedMessage
            }
        }
    }

    /**
     * Only the JSONObject.put calls in this method can throw JSONException; the annotation
     * declares it for Java callers.
     */
    @Throws(JSONException::class)
    internal fun handleError(response: ApiErrorResponse) {
        if (response.errorAction != null) {
            errorAction.value = response.errorAction
        } else if (response.error != null) {
            errorMessage.value = response.error
        }
        // The UI update above runs regardless, but an event is logged only with both parts; for
        // example, an error text with a null code logs nothing.
        if (!response.error.isNullOrEmpty() && response.code != null) {
            val error = response.error.toString()
            val code = response.code.toString()
            val properties = JSONObject()
            properties.put("url", "")
            properties.put("method", "")
            properties.put("type", error)
            properties.put("error_code", code)
            AppUtils.trackEvent(application, "ndhm_network_error", properties)
        }
    }
}
