/*
 * Wraps Google sign-in as a no-argument function object that a UI element can call directly. When
 * invoked, it finds the GOOGLE entry among the view model's workspace methods and passes that
 * entry to the supplied callback.
 */
package login.ui

import app.account.LoginViewModel
import com.cysalix.eka.user.common.LoginMethod
import com.cysalix.eka.user.model.LoginMethods.WorkspaceMethod

/**
 * index is matched in invoke, but every branch there performs the same Google lookup.
 */
class GoogleLoginAction(
    private val loginViewModel: LoginViewModel,
    private val onGoogleLogin: (WorkspaceMethod) -> Unit,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                // Nothing happens if loginMethods or workspaceMethods is null, or if no entry has
                // type GOOGLE. A null element gives null, which never equals GOOGLE, so it is
                // passed over. Only the first match reaches onGoogleLogin.
                loginViewModel.loginMethods?.workspaceMethods
                    ?.firstOrNull { it?.methodType == LoginMethod.GOOGLE }
                    ?.let { onGoogleLogin(it) }
            }

            1 -> {
                loginViewModel.loginMethods?.workspaceMethods
                    ?.firstOrNull { it?.methodType == LoginMethod.GOOGLE }
                    ?.let { onGoogleLogin(it) }
            }

            2 -> {
                loginViewModel.loginMethods?.workspaceMethods
                    ?.firstOrNull { it?.methodType == LoginMethod.GOOGLE }
                    ?.let { onGoogleLogin(it) }
            }

            3 -> {
                loginViewModel.loginMethods?.workspaceMethods
                    ?.firstOrNull { it?.methodType == LoginMethod.GOOGLE }
                    ?.let { onGoogleLogin(it) }
            }

            else -> {
                loginViewModel.loginMethods?.workspaceMethods
                    ?.firstOrNull { it?.methodType == LoginMethod.GOOGLE }
                    ?.let { onGoogleLogin(it) }
            }
        }
    }
}
