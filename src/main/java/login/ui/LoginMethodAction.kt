/*
 * Maps a button position to a login state and pushes that state into the view model when invoked
 * as a plain function.
 */
package login.ui

import app.account.LoginViewModel
import com.cysalix.eka.user.common.LoginMethod

class LoginMethodAction(
    private val loginViewModel: LoginViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke(): Unit = run {
        // Indexes 0 to 3 select fixed states. Any other value, including a negative one, selects
        // ABHA_LOGIN_FROM_BOOKING.
        when (this.index) {
            0 -> loginViewModel.updateState(LoginMethod.BOOK_APPOINTMENT)
            1 -> loginViewModel.updateState(LoginMethod.ABHA)
            2 -> loginViewModel.updateState(LoginMethod.MOBILE)
            3 -> loginViewModel.updateState(LoginMethod.INITIAL)
            else -> loginViewModel.updateState(LoginMethod.ABHA_LOGIN_FROM_BOOKING)
        }
    }
}
