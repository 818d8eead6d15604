package abha.auth

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.abha.state.SearchCareContextState
import app.core.AppContextHolder
import app.core.MultiRoleHandler
import app.uhi.api.UhiApiClient
import eka.care.uhi.data.remote.model.request.GetProvidersReq
import eka.care.uhi.data.remote.model.request.LinkCareRequest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Links care contexts for a user. Every action runs in viewModelScope, so clearing the ViewModel
 * cancels it, and failures are reported through error.
 */
class HealthCareViewModel(app: Application) : AndroidViewModel(app) {

    private val repository = UhiApiClient()
    private val multiRoleHandler = MultiRoleHandler(2)
    private val appContextHolder = AppContextHolder(2)
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    private val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> = mutableError
    private val unusedLiveData = MutableLiveData<Any>()
    private val mutableProviders = MutableLiveData<List<GetProviderNetworksRsp>?>()
    val providers: LiveData<List<GetProviderNetworksRsp>?> = mutableProviders
    private val mutableLinkResult = MutableLiveData<LinkCareContextRsp?>()
    val linkResult: LiveData<LinkCareContextRsp?> = mutableLinkResult
    private val mutableOtpSent = MutableLiveData<ConfirmOtpRsp?>()
    val otpSent: LiveData<ConfirmOtpRsp?> = mutableOtpSent
    private val mutableAbhaProfile = MutableLiveData<Boolean?>()
    val abhaProfile: LiveData<Boolean?> = mutableAbhaProfile
    private val mutableAbhaCard = MutableLiveData<AbhaProfileEntity?>()
    val abhaCard: LiveData<AbhaProfileEntity?> = mutableAbhaCard
    private val mutableReferral = MutableLiveData<ReferralCardModel?>()
    val referral: LiveData<ReferralCardModel?> = mutableReferral
    private val mutableConsent = MutableLiveData<String?>()
    val consent: LiveData<String?> = mutableConsent
    private val mutableAbhaStatus = MutableLiveData<CareContextRequestEntity?>()
    val abhaStatus: LiveData<CareContextRequestEntity?> = mutableAbhaStatus
    private val mutableUser = MutableLiveData<HipDataUiModel?>()
    val user: LiveData<HipDataUiModel?> = mutableUser
    private val mutableVerified = MutableLiveData<CareContextRequestEntity?>()
    val verified: LiveData<CareContextRequestEntity?> = mutableVerified
    private val mutableKycStatus = MutableLiveData<List<VerifiedRecordModel>?>()
    val kycStatus: LiveData<List<VerifiedRecordModel>?> = mutableKycStatus
    private val mutableSearchState = mutableStateOf(SearchCareContextState())
    val searchState: State<SearchCareContextState> = mutableSearchState
    private val mutableResult = MutableLiveData<CareRecordResult>()

    init {
        // The client calls this hook when the session expires, so token refresh goes through
        // multiRoleHandler.
        repository.onSessionExpired = { multiRoleHandler.refreshToken() }
    }

    /**
     * The steps run in a fixed order: profile details, auth check, fetch care contexts, then link.
     * A failure at any step skips the rest and puts its message in error.
     */
    fun submitAbhaOtp(xToken: String?, oid: String, uuid: String) {
        viewModelScope.launch {
            try {
                // A null xToken is sent as an empty string.
                repository.getProfileDetails(xToken.orEmpty(), uuid = uuid)
                try {
                    val token = repository.verifyOnAuth()
                    // A non-empty error ends the flow before any care context is fetched or added.
                    // The message is shown when present, otherwise the raw error text.
                    if (token.error?.isNotEmpty() == true) {
                        mutableError.value = token.message ?: token.error
                        return@launch
                    }
                    repository.fetchCareContexts()
                    val request = LinkCareContextReq(
                        uuid = uuid,
                        oid = oid,
                    )
                    val response = repository.addCareContext(request)
                    mutableLinkResult.value = response
                } catch (exception: Exception) {
                    mutableError.value = exception.localizedMessage
                }
            } catch (exception: Exception) {
                mutableError.value = exception.localizedMessage
            }
        }
    }

    /**
     * A null response or missing data sets user to null. Exceptions go to error.
     */
    fun loadUserProfile(uuid: String) {
        viewModelScope.launch {
            try {
                val dataModel = repository.getHipProfile(uuid = uuid)?.data
                mutableUser.value = dataModel
            } catch (exception: Exception) {
                mutableError.value = exception.localizedMessage
            }
        }
    }

    fun loadAbhaCard(uuid: String) {
        // This uses setValue rather than postValue, so it must be called on the main thread.
        mutableLoading.value = true
        viewModelScope.launch {
            try {
                val profileDto = repository.getAbhaProfile(uuid = uuid)
                mutableAbhaCard.value = profileDto
            } catch (exception: Exception) {
                mutableError.value = exception.localizedMessage
            }
        }
    }

    /**
     * Each emission replaces the provider list, and collection stops with viewModelScope. Each
     * call starts another collector alongside any earlier ones.
     */
    fun fetchProviders(request: GetProvidersReq) {
        appContextHolder.getProviders(request)
            .onEach { providers ->
                mutableProviders.value = providers
            }
            .launchIn(viewModelScope)
    }

    /**
     * This follows the same order as submitAbhaOtp, but the first step is getHipProfile, and the
     * caller's request is linked unchanged. A null uuid becomes an empty string.
     */
    fun linkCare(linkCare: LinkCareRequest) {
        mutableLoading.value = true
        viewModelScope.launch {
            try {
                repository.getHipProfile(linkCare.uuid.orEmpty())
                try {
                    val token = repository.verifyOnAuth()
                    if (token.error?.isNotEmpty() == true) {
                        mutableError.value = token.message ?: token.error
                        return@launch
                    }
                    repository.fetchCareContexts()
                    val response = repository.addCareContext(linkCare)
                    mutableLinkResult.value = response
                } catch (exception: Exception) {
                    mutableError.value = exception.localizedMessage
                }
            } catch (exception: Exception) {
                mutableError.value = exception.localizedMessage
            }
        }
    }

    /**
     * These are the same steps as submitAbhaOtp. The addCareContext response is not stored, so
     * observers only hear about errors.
     */
    fun verifyOtp(xToken: String?, oid: String, uuid: String) {
        viewModelScope.launch {
            try {
                repository.getProfileDetails(xToken.orEmpty(), uuid = uuid)
                try {
                    val token = repository.verifyOnAuth()
                    if (token.error?.isNotEmpty() == true) {
                        mutableError.value = token.message ?: token.error
                        return@launch
                    }
                    repository.fetchCareContexts()
                    val request = LinkCareContextReq(
                        uuid = uuid,
                        oid = oid,
                    )
                    repository.addCareContext(request)
                } catch (exception: Exception) {
                    mutableError.value = exception.localizedMessage
                }
            } catch (exception: Exception) {
                mutableError.value = exception.localizedMessage
            }
        }
    }
}
