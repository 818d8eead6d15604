/*
 * Holds the screen state for user profiles: listing the current user's profiles, switching the
 * active profile, starting profile creation, refreshing tokens and logging out. Each action starts
 * a coroutine in viewModelScope and reports back through LiveData fields, a Compose-facing state
 * flow and a one-shot event flow. Profile listing follows a repository flow. Switching reads one
 * response and then updates UserStore and SessionStore in order. switchProfile and refreshToken
 * need authRepositoryImpl to be assigned first.
 */
package com.cysalix.eka.user.ui.vm

import android.annotation.SuppressLint
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import b50.CreateProfileState
import b50.ProfileEvent
import b50.ProfileUiState
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.request.AuthRefreshRequest
import com.cysalix.eka.user.model.request.RefreshSessionRequest
import com.cysalix.eka.user.model.response.CreateProfileResponse
import d50.CreateProfileTask
import e50.ProfileCache
import e50.ProfileRepository
import k40.UserStore
import k40.SessionStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import m40.Resource
import n40.SessionApi
import auth.AuthRepository

class UserViewModel(@SuppressLint("StaticFieldLeak") private val context: Application, private val sessionApi: SessionApi, private val profileRepository: ProfileRepository, private val profileCache: ProfileCache) : AndroidViewModel(context){

    /**
     * Must be assigned before switchProfile or refreshToken runs; otherwise the access throws
     * inside their try blocks, and the exception message lands in error.
     */
    lateinit var authRepositoryImpl: AuthRepository

    /**
     * Read once when the view model is built and is empty when no user is stored; switchProfile's
     * later UserStore update does not change it.
     */
    val userUuid = UserStore.getCurrentUser()?.uuid ?: ""

   val userOid = UserStore.getCurrentUser()?.oid ?: ""

    // ---------------- UI STATES ----------------
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _myProfiles = MutableLiveData<List<UserData>>()
    val myProfiles: LiveData<List<UserData>> = _myProfiles

    val createProfileState = mutableStateOf<CreateProfileState>(CreateProfileState())

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is lost, and emit
     * suspends until every current collector has taken it.
     */
    private val _events = MutableSharedFlow<ProfileEvent>()
    val events = _events.asSharedFlow()

    private val _profileResponse = MutableLiveData<CreateProfileResponse?>()
    val profileResponse: LiveData<CreateProfileResponse?> = _profileResponse

    private val _profiles = MutableLiveData<List<UserData>>()
    val profiles: LiveData<List<UserData>> = _profiles


    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiStateFlow: StateFlow<ProfileUiState> =
        _uiState


    /**
     * Set to an empty string, never null, when refreshToken fails.
     */
    private val _refreshError = MutableLiveData<String?>()


    private val _loggedOut = MutableLiveData(false)
    val loggedOut: LiveData<Boolean> = _loggedOut


    // ---------------- OBSERVABLE INPUTS (Compose Safe) ----------------
    val firstName = mutableStateOf("")
    val lastName = mutableStateOf("")
    val phone = mutableStateOf("")
    val email = mutableStateOf("")
    /**
     * Form defaults, so a form left untouched still submits "M" and "Father".
     */
    val gender = mutableStateOf("M")
    val nickname = mutableStateOf("")
    val relation = mutableStateOf("Father")


    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error




    // ---------------- CREATE PROFILE ----------------
    fun createProfile(
        firstName: String,
        lastName: String,
        phone: String,
        isSelf: Boolean,
        dateOfBirth: String? = null,
        email: String? = null,
        gender: String? = null,
        nickname: String? = null,
        relation: String? = null
    ) {
        // Replaces the whole state, so any other fields fall back to their ProfileUiState defaults
        // while processing.
        _uiState.value = ProfileUiState(isProcessing = true)

        // CreateProfileTask runs as the coroutine body and gets this view model, so it can report
        // its outcome through these fields.
        viewModelScope.launch(
            block = CreateProfileTask(isSelf, this, firstName, lastName, phone, dateOfBirth, email, gender, nickname, relation, null)
        )
    }


    fun logoutUser(refresh: String, sessionToken: String) {
        // The logout result is not read, and no local state or stored token changes here.
        viewModelScope.launch {
            sessionApi.logout(RefreshSessionRequest(sessionToken = sessionToken, refreshToken = refresh))
        }
    }


    private var myProfilesJob: Job? = null

    fun myProfiles(isForce: Boolean) {

        // Each call starts a new collection that runs until viewModelScope ends. A repeated call
        // cancels the previous collection first.
        myProfilesJob?.cancel()
        myProfilesJob = profileRepository.getMyProfiles(userUuid, isForce)
            .onEach { state ->
                when (state) {
                    is Resource.Error -> {
                        // Every repository error shows the same fixed message, then ends the
                        // loading phase with Done.
                        _error.value = "Something went wrong!"
                        _events.emit(ProfileEvent.Done)
                    }
                    is Resource.Loading -> {
                        _events.emit(ProfileEvent.Loading)
                    }

                    is Resource.Success -> {
                        // A Success carrying null data emits nothing, so listeners stay in the
                        // Loading phase.
                        state.data?.let {
                            _myProfiles.value = it
                            _events.emit(ProfileEvent.ProfilesLoaded(it))
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun switchProfile(oid: String) {

        // Set synchronously, before the coroutine starts, so the UI shows loading as soon as the
        // call is made.
        _loading.value = true

        viewModelScope.launch {
            try {
                _events.emit(ProfileEvent.Loading)
                val res = authRepositoryImpl.switchProfile(userUuid, oid)

                _loading.value = false

                // A null result sets the error but emits no Done event.
                if (res == null) {
                    _error.value = "Something went wrong!"
                    return@launch
                }

                // Published before the success check, so observers also see failed responses.
                _profileResponse.value = res


                // ❗ HANDLE FALSE CASE
                if (!res.success) {

                    _events.emit(ProfileEvent.Done)


                    return@launch
                }
                // The stored current user changes here, but userUuid and userOid keep their values
                // from construction.
                res.data?.profile?.let {
                    UserStore.setCurrentUser(it)
                }


                // save tokens on SUCCESS
                res.data?.sessionToken?.let {
                    // The session token is written through the store instance and also cached
                    // under "session_token".
                    SessionStore.getInstance(context).putString(it,"session_token")
                    SessionStore.cacheValue(key = "session_token", value = it)
                }

                res.data?.let {
                    // Both tokens are saved only as a pair. A response with just a session token
                    // updates only the writes above.
                    if (it.sessionToken != null && it.refresh != null){
                        SessionStore.saveTokens(
                            SessionStore.getInstance(context),
                            it.sessionToken,
                            it.refresh
                        )
                    }
                }


                _events.emit(ProfileEvent.Done)
            } catch (e: Exception) {
                // An exception clears loading and shows its message, but emits no Done event.
                _loading.value = false
                _error.value = e.localizedMessage
            }
        }
    }
    fun refreshToken(refreshToken: String,sessionToken: String) {

        viewModelScope.launch {
            try {
                val res = authRepositoryImpl.refreshToken(
                    AuthRefreshRequest(
                        sessionToken = sessionToken,
                        refreshToken = refreshToken
                    )
                )
                // A null response is ignored. Success only saves the new token pair and updates no
                // observable field.
                res?.let {
                    SessionStore.saveTokens(
                        SessionStore.getInstance(context),
                        it.sessionToken,
                        it.refreshToken
                    )
                }

            } catch (e: Exception) {
                _refreshError.value = ""
                _error.value = e.localizedMessage

            }
        }
    }

}
