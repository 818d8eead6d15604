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
import app.ui.location.Success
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
     * Takes a finished web or Google sign-in. A ConnectEka event comes with the context and the
     * session view model; a GoogleAuth event carries its own. Turning the code into a session is
     * the sign-in server's exchange, a service this build does not have; so no session is made,
     * the sign-in stays refused, and the screen is told with GenericError.
     */
    fun onEvent(event: AuthEvent, context: Context? = null, sessionViewModel: ProfileViewModel? = null) {
        mutableLoginEvent.value = GenericError()
    }
}
