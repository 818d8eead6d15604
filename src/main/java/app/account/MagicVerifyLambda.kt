package app.account

import app.ui.location.MagicVerifyFailed
import app.ui.location.MagicVerifySuccess
import app.user.api.MagicVerifyCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Verifies a magic link off the main thread and publishes the result
 * to the host's state flow.
 */
class MagicVerifyLambda(
    private val host: UserStateViewModel,
    private val link: String
) {
    suspend operator fun invoke() {
        val r = withContext(Dispatchers.IO) { MagicVerifyCall(host.authRepository, link).invoke() }
        // A null result is a failure and any non-null result is a success; an exception from the
        // call propagates and leaves the state unchanged.
        host.stateFlow.value = if (r != null) MagicVerifySuccess(r)
        else                     MagicVerifyFailed
    }
}
