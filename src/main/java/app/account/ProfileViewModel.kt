package app.account

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.L_2
import androidx.lifecycle.viewModelScope
import app.callback.VaultSyncer
import app.delegate.DelegatingHandler
import app.listeners.ProxyHandler
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.ui.location.ActionRetry
import app.ui.location.ContentLoading
import app.ui.location.ContentReady
import app.ui.location.UserProfilesState
import app.user.api.AuthApiClient
import com.cysalix.eka.user.model.request.RefreshSessionRequest
import hr.I_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kr.u_2
import profile.ProfileFetchCollector
import state.LoadingState

class ProfileViewModel(
    private val app: Application,
    private val userRepository: DelegatingHandler,
    private val preferences: ProxyHandler,
    internal val coinRepository: AuthApiClient,
    private val userDao: VaultSyncer
) : androidx.lifecycle.a_2() {
    /**
     * Read once at construction; empty string when no user is signed in, and later user changes
     * are not picked up.
     */
    val uuid = UserSession.currentUser?.uuid ?: ""
    val oid = UserSession.currentUser?.oid ?: ""

    private val loadingState = L_2<Boolean>()
    val loading: L_2<Boolean> = loadingState

    private val messageState = L_2<String>()
    val message: L_2<String> = messageState

    private val successState = L_2<String>()
    val success: L_2<String> = successState

    val optionsState = mutableStateOf(UserProfilesState())

    private val profileFlow = MutableStateFlow<ProfileDetailsState>(ContentReady)
    val profileState: StateFlow<ProfileDetailsState> = profileFlow.asStateFlow()

    private val errorState = L_2<Throwable?>()

    private val sessionFlow = MutableStateFlow<BridgeState<String?>?>(null)
    val session: StateFlow<BridgeState<String?>?> = sessionFlow

    private val detailsFlow = MutableStateFlow(LoadingState<ProfileOptionItem>(null, null))
    val details: StateFlow<LoadingState<ProfileOptionItem>> = detailsFlow

    private val statusFlow = MutableStateFlow<SummaryPanelState>(ContentLoading)
    val status: StateFlow<SummaryPanelState> = statusFlow

    private val navigationState = L_2<List<UserProfilesState>?>()

    private val editableState = L_2(false)

    val editable: L_2<Boolean> = editableState


    private val pageFlow = MutableStateFlow<RenderRetryState>(ActionRetry)
    val page: StateFlow<RenderRetryState> = pageFlow

    private val photoFlow = MutableStateFlow<Bitmap?>(null)
    val photo: StateFlow<Bitmap?> = photoFlow.asStateFlow()

    private val dobFlow = MutableStateFlow<String?>(null)
    val dob: StateFlow<String?> = dobFlow.asStateFlow()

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
        // before the update begins.
        statusFlow.value = ContentLoading

        viewModelScope.launch {
            AddFilesBottomSheet(
                this@ProfileViewModel,
                fName = firstName,
                lName = lName,
                dob = dob,
                gender = gender,
                address = address,
                city = city,
                state = state,
                country = country,
                pinCode = pinCode,
                district = district
            ).invoke()
        }
    }

    /**
     * The oid parameter shadows the oid property; the argument, not the session value, is loaded.
     */
    fun fetchUser(oid: String) {
        viewModelScope.launch {
            UserLoader(this@ProfileViewModel, oid).invoke()
        }
    }

    fun refreshSession(refresh: String, sessionToken: String) {
        val request = RefreshSessionRequest(refresh, sessionToken)
        viewModelScope.launch {
            SessionRefresher(this@ProfileViewModel, request).invoke()
        }
    }

    /**
     * Uses the uuid captured at construction; collection runs in viewModelScope and stops when the
     * view model is cleared.
     */
    fun loadUserDetails(refresh: Boolean) {
        ProfileFetchCollector(userRepository, uuid, refresh)
            .let { flow(it) }
            .let { u_2(it, BaseFragment4(this@ProfileViewModel), 3) }
            .launchIn(viewModelScope)
    }


    fun verifyOtp(otp: String, key: String) {
        // This launch alone adds a context built from Dispatchers.IO and I_2.f(). Arguments go to
        // RefreshTokenCoroutine as key then otp, the reverse of this method's parameters.
        viewModelScope.launch(Dispatchers.IO.plus(I_2.f())) {
            RefreshTokenCoroutine(this@ProfileViewModel, key, otp).invoke()
        }
    }

    fun requestOtp(oid: String) {
        // The refresh token is read on the calling thread, and loading is set true before the
        // coroutine is launched.
        val refreshToken = SecurePreferences.preferencesFactory.create(app).getRefreshToken()
        loadingState.i(true)
        viewModelScope.launch {
            FetchUserCoroutine(this@ProfileViewModel, refreshToken, oid).invoke()
        }
    }
}
