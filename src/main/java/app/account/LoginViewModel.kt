package app.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.user.common.LoginMethod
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
    private val tag = "LoginViewModel"

    /**
     * Kotlin runs this block before the property initializers declared below it. The fetch is tied
     * to viewModelScope and stops when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            loginMethodsFetcher()
        }
    }



    private val _loginMethod: MutableStateFlow<LoginMethod> = MutableStateFlow(LoginMethod.INITIAL)
    val loginMethod = _loginMethod.asStateFlow()

    private val _loginEvent: MutableStateFlow<LoginEvent> = MutableStateFlow(Idle)
    val loginEvent = _loginEvent.asStateFlow()

    var params = JSONObject()
    var loginMethods: LoginMethods? = null

    fun updateState(state: LoginMethod) {
        _loginMethod.value = state
    }



    fun login(params: JSONObject, loginMethod: LoginMethod) {
        // The chosen method is recorded even when the login then fails.
        updateState(loginMethod)
        // Only GOOGLE yields Success with the given params. The params argument shadows the params
        // property, which stays unchanged.
        if (loginMethod == LoginMethod.GOOGLE) {
            _loginEvent.value = Success(params)
        } else {
            _loginEvent.value = GenericError()
        }
    }

}
