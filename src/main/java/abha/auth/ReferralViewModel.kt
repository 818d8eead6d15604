package abha.auth

import eka.care.uhi.data.remote.model.request.ShareABHAProfileReq
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callback.CaseDispatcher
import app.creators.ApiErrorResponse
import app.res.strings.UserSession
import app.uhi.api.UhiApiClient
import com.cysalix.eka.user.model.response.ErrorAction
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import eka.care.uhi.data.remote.model.request.HealthCareProvidersReq
import eka.care.uhi.data.remote.model.request.LocationData
import eka.care.uhi.domain.model.HipDataModel
import eka.care.uhi.domain.model.TokenCardModel
import eka.care.uhi.presentation.ui.state.ReferralState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the referral-sharing flow: loading, error and success results are published as separate
 * observable fields.
 */
class ReferralViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repository = UhiApiClient()

    private val caseDispatcher = CaseDispatcher(null, 17)

    private val _loadingState =
        mutableStateOf(false)
    val loadingStateFlow: MutableState<Boolean> = _loadingState

    private val _errorLiveData = MutableLiveData<String?>()
    val errorData: MutableLiveData<String?> = _errorLiveData

    private val _errorAction = MutableLiveData<ErrorAction?>()

    private val _searchServicesLiveData =
        MutableLiveData<Any?>()
    val successData: LiveData<Any?> = _searchServicesLiveData

    private val _getHipServicesLiveData =
        MutableLiveData<String?>()
    val servicesFoundData: MutableLiveData<String?> = _getHipServicesLiveData

    private val _getAvailClinicalData =
        MutableLiveData<String?>()
    val clinicalDataFound: MutableLiveData<String?> = _getAvailClinicalData

    private val _linkCareContextResponseLiveData =
        MutableLiveData<String?>()
    val linkResponse: MutableLiveData<String?> = _linkCareContextResponseLiveData

    private val _consentLiveData =
        MutableLiveData<String?>()
    val consentData: MutableLiveData<String?> = _consentLiveData

    val referralAddressLiveData =
        MutableLiveData<String?>()

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(app)

    val currentUser = mutableStateOf(UserSession.getCurrentUser())

    /** The current user's oid and first name, as the share screen sends them in its consent requests. */
    val oid: String get() = currentUser.value?.oid ?: ""
    val displayName: String get() = currentUser.value?.fn ?: ""

    val _stateFlow = MutableStateFlow(ReferralState())
    val stateFlow1: StateFlow<ReferralState> = _stateFlow

    private val _errorLiveAction = MutableLiveData<String?>()

    val healthAbhaAddress =
        MutableLiveData<String?>()

    init {
        // Flag the session as expired when the repository reports it
        repository.onSessionExpired = {
            // Runs on viewModelScope, so the delayed flag is dropped if the view model is cleared
            // within the 2000 ms wait.
            viewModelScope.launch {
                delay(2000)
                isSessionExpired.value = true
            }
        }
    }

    fun fetchCurrentLocation() {
        fusedLocationClient.getCurrentLocation(104, null)
            .addOnSuccessListener { loc ->
                if (loc == null) return@addOnSuccessListener
            }
    }

    fun submitReferral(
        patientName: String,
        fromABHAAddress: String,
        qrCode: String,
        location: LocationData
    ) {
        // Set before the coroutine starts, and cleared on both the response and the exception
        // paths.
        _loadingState.value = true
        viewModelScope.launch {
            try {
                val response = repository.shareAbhaProfile(
                    ShareABHAProfileReq(patientName, fromABHAAddress, qrCode, location)
                )!!
                _loadingState.value = false
                // A null or empty error field counts as success, and the whole response object is
                // published.
                if (response.error.isNullOrEmpty()) {
                    _searchServicesLiveData.value = response
                } else {
                    handleError(response)
                }
            } catch (ex: Exception) {
                _loadingState.value = false
                _errorLiveData.value = ex.localizedMessage
            }
        }
    }

    /** Looks up the HIP for the user's health ID and publishes its name in hipDataState. */
    fun fetchProviders(healthId: String?, hipId: String) {
        viewModelScope.launch {
            try {
                val response = repository.fetchHealthCareProviders(HealthCareProvidersReq(healthId, hipId))
                if (response != null && !response.error.isNullOrEmpty()) {
                    handleError(response)
                } else {
                    hipDataState.value = hipDataState.value.copy(hipId = hipId, hipName = response?.identifier?.name)
                }
            } catch (ex: Exception) {
                _errorLiveData.value = ex.localizedMessage
            }
        }
    }

    val hipDataState = mutableStateOf(HipDataModel())
    val tokenCardState = mutableStateOf(TokenCardModel())


    val isLoading = mutableStateOf(false)

    val text = mutableStateOf("")


    /**
     * Declared after init; the callback registered there reads it only after its delay, when
     * construction has finished.
     */
    val isSessionExpired = mutableStateOf(false)

    /**
     * errorAction wins over error when both are set; if both are null, nothing is published.
     */
    /** Drops the referral state's error once its dialog is dismissed. */
    fun clearErrorState() {
        _stateFlow.value = _stateFlow.value.copy(error = null)
    }

    private fun handleError(error: ApiErrorResponse) {
        when {
            error.errorAction != null -> _errorAction.value = error.errorAction
            error.error != null -> _errorLiveData.value = error.error
        }
    }
}
