package app.account

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.user.common.LoginMethod
import com.cysalix.eka.user.ui.activity.AuthEvent
import com.cysalix.eka.user.model.LoginMethods
import app.ui.location.GenericError
import app.ui.location.Idle
import app.ui.location.LoginEvent
import app.ui.location.ScreenState
import app.ui.location.Success
import app.res.strings.SecurePreferences
import app.base.AppBridge
import com.cysalix.eka.user.model.request.MagicVerifyRequest
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginViewModel(private val app: Application) : AndroidViewModel(app) {
    @JvmField val tag = "LoginViewModel"
    @JvmField var loginMethods: LoginMethods? = null

    /**
     * Kotlin runs this block before the property initializers declared below it; loginMethods is
     * declared above, so the fetched methods are not reset to null by its initializer. The fetch
     * is tied to viewModelScope and stops when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            LoginMethodsFetcher(this@LoginViewModel, null).invoke(this, null)
        }
    }



    val mutableLoginMethod: MutableStateFlow<LoginMethod> = MutableStateFlow(LoginMethod.INITIAL)
    val loginMethod = mutableLoginMethod.asStateFlow()

    val mutableLoginEvent: MutableStateFlow<LoginEvent> = MutableStateFlow(Idle)
    val loginEvent = mutableLoginEvent.asStateFlow()

    var params = JSONObject()

    fun updateState(state: LoginMethod) {
        mutableLoginMethod.value = state
    }



    fun login(params: JSONObject, loginMethod: LoginMethod) {
        // The chosen method is recorded even when the login then fails.
        updateState(loginMethod)
        // Only GOOGLE yields Success with the given params. The params argument shadows the params
        // property, which stays unchanged.
        if (loginMethod == LoginMethod.GOOGLE) {
            mutableLoginEvent.value = Success(params)
        } else {
            mutableLoginEvent.value = GenericError()
        }
    }

    /**
     * Takes a finished web or Google sign-in. A web sign-in's code is swapped for a session at the
     * API's verify call (the magic-token exchange of UserApi): its tokens are stored, the account's
     * own profile is read and the session view model loads it as the signed-in user, which the
     * login screen waits for. A refused code, or an account with no profile, reports GenericError
     * with the server's message. Google's server auth code has no exchange in the API, so a
     * GoogleAuth event is refused the same way.
     */
    fun onEvent(event: AuthEvent, context: Context? = null, sessionViewModel: ProfileViewModel? = null) {
        if (event !is AuthEvent.ConnectEka || sessionViewModel == null) {
            mutableLoginEvent.value = GenericError()
            return
        }
        mutableLoginEvent.value = ScreenState.Loading.INSTANCE
        viewModelScope.launch {
            val api = sessionViewModel.coinRepository.aortaApi
            val verified = when (val result = api.verifyMagicLink(MagicVerifyRequest(magicToken = event.code))) {
                is NetworkResponse.Success -> result.body.data
                is NetworkResponse.ServerError -> {
                    mutableLoginEvent.value = GenericError(result.body?.error?.message)
                    return@launch
                }
                else -> null
            }
            val tokens = verified?.tokens
            if (tokens == null) {
                mutableLoginEvent.value = GenericError()
                return@launch
            }
            // Kept as the ABHA sign-ins keep theirs: the splash's login listener sends a new user to the onboarding assessment.
            (app as AppBridge).setValue("isNewUser", verified?.new == true)
            SecurePreferences.saveTokens(
                SecurePreferences.preferencesFactory.getSecurePreferences(app), tokens.sessionToken, tokens.refresh
            )
            val profile = (api.fetchPatientProfiles() as? NetworkResponse.Success)?.body?.firstOrNull()
            if (profile == null) {
                mutableLoginEvent.value = GenericError()
                return@launch
            }
            sessionViewModel.fetchUser(profile.oid)
            mutableLoginEvent.value = Success(JSONObject().put("oid", profile.oid))
        }
    }
}
