package abha.auth

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.abha.state.HIPCareContextState
import app.core.MultiRoleHandler
import app.uhi.api.UhiApiClient
import eka.care.uhi.data.remote.model.RecordData
import app.uhi.profile.getHipCareContextFlow
import app.uhi.profile.getProvidersFlow
import app.uhi.data.Resource
import eka.care.uhi.data.remote.model.request.GetHIPCareContextReq
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import eka.care.uhi.data.remote.model.request.GetProvidersReq
import eka.care.uhi.data.remote.model.request.LinkCareRequest
import eka.care.uhi.data.remote.model.response.CareContextResponse
import eka.care.uhi.data.remote.model.response.ConfirmCareContextResponse
import eka.care.uhi.data.remote.model.response.FetchRecordsResp
import eka.care.uhi.data.remote.model.response.HealthCareProvidersResp
import eka.care.uhi.data.remote.model.response.LinkCareContextResponse
import eka.care.uhi.data.remote.model.response.OtherProvidersResp
import eka.care.uhi.data.remote.model.response.StatusResponse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Links care contexts for a user. Every action runs in viewModelScope, so clearing the ViewModel
 * cancels it, and failures are reported through error.
 */
class HealthCareViewModel(app: Application) : AndroidViewModel(app) {

    internal val repository = UhiApiClient()
    private val multiRoleHandler = MultiRoleHandler(2)
    internal val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = mutableLoading
    internal val mutableError = MutableLiveData<String?>()
    val error: MutableLiveData<String?> = mutableError
    private val unusedLiveData = MutableLiveData<Any>()
    internal val mutableProviders = MutableLiveData<Any?>()
    val providers: MutableLiveData<Any?> = mutableProviders
    private val mutableLinkResult = MutableLiveData<CareContextResponse?>()
    val linkResult: MutableLiveData<CareContextResponse?> = mutableLinkResult
    internal val mutableOtpSent = MutableLiveData<List<OtherProvidersResp>?>()
    val otpSent: MutableLiveData<List<OtherProvidersResp>?> = mutableOtpSent
    internal val mutableAbhaProfile = MutableLiveData<List<HealthCareProvidersResp>?>()
    val abhaProfile: MutableLiveData<List<HealthCareProvidersResp>?> = mutableAbhaProfile
    internal val mutableAbhaCard = MutableLiveData<LinkCareContextResponse?>()
    val abhaCard: MutableLiveData<LinkCareContextResponse?> = mutableAbhaCard
    private val mutableReferral = MutableLiveData<ConfirmCareContextResponse?>()
    val referral: MutableLiveData<ConfirmCareContextResponse?> = mutableReferral
    private val mutableConsent = MutableLiveData<FetchRecordsResp?>()
    val consent: MutableLiveData<FetchRecordsResp?> = mutableConsent
    internal val mutableAbhaStatus = MutableLiveData<FetchRecordsResp?>()
    val abhaStatus: MutableLiveData<FetchRecordsResp?> = mutableAbhaStatus
    private val mutableUser = MutableLiveData<StatusResponse?>()
    val user: MutableLiveData<StatusResponse?> = mutableUser
    private val mutableVerified = MutableLiveData<StatusResponse?>()
    val verified: MutableLiveData<StatusResponse?> = mutableVerified
    internal val mutableKycStatus = MutableLiveData<Any?>()
    val kycStatus: MutableLiveData<Any?> = mutableKycStatus
    @JvmField internal val mutableSearchState = mutableStateOf(HIPCareContextState())
    val searchState: State<HIPCareContextState> = mutableSearchState
    internal val mutableResult = MutableLiveData<Boolean>()

    init {
        // The client calls this hook when the session expires; it posts true to mutableResult, as
        // the merged session-expiry runner (AbhaActionRunner mode 25) does for this model.
        repository.onSessionExpired = { mutableResult.value = true }
    }

    /**
     * Fetches the records of one care context (careContextId at hip, for healthId); the response
     * goes to consent, a failure to error.
     */
    fun submitAbhaOtp(careContextId: String, hipId: String, healthId: String) {
        viewModelScope.launch { fetchRecords(healthId, hipId, careContextId) }
    }

    /**
     * Discovers the care contexts of referenceId at hipId for healthId through saveCareContext; the response goes to
     * linkResult, a failure to error.
     */
    fun proceedLinkToAbha(healthId: String?, hipId: String?, referenceId: String?) {
        mutableLoading.value = true
        viewModelScope.launch { saveCareContext(healthId, hipId, referenceId) }
    }

    /** Searches the providers by name (hip_name); the matches go to abhaProfile, a failure to error. */
    fun searchForProviders(name: String) {
        viewModelScope.launch { fetchRecordsByIdCoroutine(this@HealthCareViewModel, name) }
    }

    /**
     * Loads the provider whose HIP ID is uuid (a search by hip_id) into abhaProfile. Exceptions go to error.
     */
    fun loadUserProfile(uuid: String) {
        viewModelScope.launch {
            try {
                fetchRecordsCoroutine(this@HealthCareViewModel, uuid)
            } catch (exception: Exception) {
                mutableError.value = exception.localizedMessage
            }
        }
    }

    /** Loads the provider cards of health ID uuid (get-cards) into otpSent; healthLockerCoroutine ends the loading. */
    fun loadAbhaCard(uuid: String) {
        // This uses setValue rather than postValue, so it must be called on the main thread.
        mutableLoading.value = true
        viewModelScope.launch {
            try {
                healthLockerCoroutine(this@HealthCareViewModel, uuid)
            } catch (exception: Exception) {
                mutableError.value = exception.localizedMessage
            }
        }
    }

    /**
     * Each emission (progress, then success or error) replaces providers, and collection stops
     * with viewModelScope. Each call starts another collector alongside any earlier ones.
     */
    fun fetchProviders(request: GetProvidersReq) {
        getProvidersFlow(repository, request)
            .onEach { providers ->
                mutableProviders.value = providers
            }
            .launchIn(viewModelScope)
    }

    /** Each emission of the care-context request goes through HipCareContextSuspend into searchState. */
    @Suppress("UNCHECKED_CAST")
    fun getHipCareContext(request: GetHIPCareContextReq) {
        getHipCareContextFlow(repository, request)
            .onEach(HipCareContextSuspend(this, null) as suspend (Resource<GetHIPCareContextResp>) -> Unit)
            .launchIn(viewModelScope)
    }

    /**
     * Loading is set first; LinkCareContextJob links the caller's request and posts the response
     * to abhaCard, or its error to error.
     */
    fun linkCare(linkCare: LinkCareRequest) {
        mutableLoading.value = true
        viewModelScope.launch { LinkCareContextJob(this@HealthCareViewModel, linkCare).run() }
    }

    /**
     * The same request as submitAbhaOtp through FetchCareContextRecordsJob; its response goes to
     * abhaStatus.
     */
    fun verifyOtp(careContextId: String, hipId: String, healthId: String) {
        viewModelScope.launch { FetchCareContextRecordsJob(this@HealthCareViewModel, healthId, hipId, careContextId).run() }
    }

    /** The care contexts linked to a health ID, as records (name, reference number); see getRecords. */
    val records = MutableLiveData<List<RecordData>>()

    /** Loads the care contexts linked to healthId into records; loading shows meanwhile and a failure goes to error. */
    fun getRecords(healthId: String) {
        mutableLoading.value = true
        viewModelScope.launch {
            try {
                val response = repository.fetchLinkedCareContexts(healthId)
                mutableLoading.value = false
                if (response == null || !response.error.isNullOrEmpty()) {
                    mutableError.value = response?.error ?: "Something went wrong"
                } else {
                    records.value = response.patient?.linkedCareContexts.orEmpty()
                        .flatMap { it.linkedCareContextsDetails.orEmpty() }
                        .map { RecordData(it.displayText, it.referenceNumber) }
                }
            } catch (e: Exception) {
                mutableLoading.value = false
                mutableError.value = e.localizedMessage
            }
        }
    }
}
