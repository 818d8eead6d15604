package app.account

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.callback.VaultSyncer
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.ui.location.ActionRetry
import app.ui.location.ActionState
import app.ui.location.ContentLoading
import app.ui.location.ContentReady
import app.ui.location.ContentState
import app.ui.location.EventState
import app.user.api.AuthApiClient
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.request.RefreshSessionRequest
import com.cysalix.eka.user.model.response.CreateProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import profile.PrimaryProfileDeleteCollector
import profile.ProfileFetchCollector
import ui.state.LoadingState
import ui.state.UiState

class ProfileViewModel(
    internal val app: Application,
    private val userRepository: AuthApiClient,
    private val preferences: AuthApiClient,
    internal val coinRepository: AuthApiClient,
    internal val userDao: VaultSyncer
) : ViewModel() {
    /**
     * Read once at construction; empty string when no user is signed in, and later user changes
     * are not picked up.
     */
    val uuid = UserSession.getCurrentUser()?.uuid ?: ""
    val oid = UserSession.getCurrentUser()?.oid ?: ""

    @JvmField internal val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    internal val messageState = MutableLiveData<String>()
    val message: LiveData<String> = messageState

    /** The profile switch of requestOtp, once it has been made: the switched profile and its tokens. */
    internal val switchState = MutableLiveData<CreateProfileResponse>()
    val switchResponse: LiveData<CreateProfileResponse> = switchState

    /** The profile list of the last loadUserDetails. */
    internal val successState = MutableLiveData<List<*>>()
    val success: LiveData<List<*>> = successState

    internal val profileFlow = MutableStateFlow<ContentState>(ContentReady.INSTANCE)
    val profileState: StateFlow<ContentState> = profileFlow.asStateFlow()

    val errorState = MutableLiveData<Boolean>()

    internal val sessionFlow = MutableStateFlow<UserData?>(null)
    val session: StateFlow<UserData?> = sessionFlow

    internal val detailsFlow = MutableStateFlow<UiState<UserData>>(LoadingState())
    val details: StateFlow<UiState<UserData>> = detailsFlow

    internal val statusFlow = MutableStateFlow<EventState>(ContentLoading.INSTANCE)
    val status: StateFlow<EventState> = statusFlow

    internal val navigationState = MutableLiveData<String>()

    /** Set true once deleteProfile has deleted the profile. */
    @JvmField internal val editableState = MutableLiveData(false)

    val editable: LiveData<Boolean> = editableState

    /** editable as a flow, for the delete screen. */
    val deleteProfileState: Flow<Boolean> = editableState.asFlow()

    internal val pageFlow = MutableStateFlow<ActionState>(ActionRetry.INSTANCE)
    val page: StateFlow<ActionState> = pageFlow

    /** The error text of the last failed deleteProfile. */
    @JvmField internal val photoFlow = MutableStateFlow<String?>(null)
    val photo: StateFlow<String?> = photoFlow.asStateFlow()

    /** Date of birth as yyyy-MM-dd. */
    val dateState = mutableStateOf("")
    val picture = mutableStateOf("")
    val selectedOid = mutableStateOf("")

    val firstNameState = mutableStateOf("")
    val lastNameState = mutableStateOf("")
    val emailState = mutableStateOf("")
    val phoneState = mutableStateOf("")
    /**
     * Gender starts as "M" and relation as "Father" until the user picks otherwise.
     */
    val genderState = mutableStateOf("M")
    val fatherNameState = mutableStateOf("")
    val relationState = mutableStateOf("Father")

    fun updateProfile(
        firstName: String,
        lName: String? = null,
        dob: String,
        gender: String,
        address: String? = null,
        city: String? = null,
        state: String? = null,
        country: String? = null,
        pinCode: String? = null,
        district: String? = null
    ) {
        // Status switches to loading before the coroutine starts, so the UI shows progress even
        // before the update begins. The update request carries no address, city, state or
        // district, so those are not sent.
        statusFlow.value = ContentLoading.INSTANCE

        viewModelScope.launch {
            ProfileRequestCoroutine(
                this@ProfileViewModel,
                firstName = firstName,
                birthDate = dob,
                email = emailState.value,
                gender = gender,
                lastName = lName ?: "",
                phoneNumber = phoneState.value,
                postalCode = pinCode ?: "",
                country = country ?: ""
            )
        }
    }

    /**
     * The oid parameter shadows the oid property; the argument, not the session value, is loaded.
     */
    fun fetchUser(oid: String) {
        viewModelScope.launch {
            UserLoader(this@ProfileViewModel, oid)
        }
    }

    fun refreshSession(refresh: String, sessionToken: String) {
        val request = RefreshSessionRequest(refresh, sessionToken)
        viewModelScope.launch {
            SessionRefresher(this@ProfileViewModel, request)
        }
    }

    /**
     * Uses the uuid captured at construction; collection runs in viewModelScope and stops when the
     * view model is cleared.
     */
    fun loadUserDetails(refresh: Boolean) {
        flow<Any?> { ProfileFetchCollector(userRepository, uuid, refresh).collect(this) }
            .onEach { EventHandler(it as UiState<*>, this@ProfileViewModel) }
            .launchIn(viewModelScope)
    }


    fun verifyOtp(otp: String, key: String) {
        // This launch alone adds Dispatchers.IO to its context. Arguments
        // go to RefreshTokenCoroutine as key then otp, the reverse of this method's parameters.
        viewModelScope.launch(Dispatchers.IO) {
            RefreshTokenCoroutine(this@ProfileViewModel, key, otp)
        }
    }

    fun requestOtp(oid: String) {
        // The refresh token is read on the calling thread, and loading is set true before the
        // coroutine is launched.
        val refreshToken = SecurePreferences.preferencesFactory.getSecurePreferences(app).getRefreshToken()
        loadingState.value = true
        viewModelScope.launch {
            FetchUserCoroutine(this@ProfileViewModel, refreshToken, oid)
        }
    }

    /**
     * Deletes the current profile (oid) on the server; ProfileDeleteResultHandler applies each
     * step: loading, the error text in photoFlow, editable true once deleted.
     */
    fun deleteProfile() {
        flow<Any?> { PrimaryProfileDeleteCollector(preferences, oid).collect(this) }
            .onEach { ProfileDeleteResultHandler(this@ProfileViewModel, null).invoke(it, null) }
            .launchIn(viewModelScope)
    }
}
