/*
 * Verifies a magic-link token by wrapping it in MagicVerifyRequest and sending it through the
 * adapter's delegate.
 */
package app.user.api

import user.api.UserApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.request.MagicVerifyRequest
import com.cysalix.eka.user.model.response.MagicVerifyResponse
import app.dispatch7.DispatchAdapter

internal class MagicVerifyCall(
    private val source: DispatchAdapter,
    private val magicToken: String
) {
    suspend fun execute(): MagicVerifyResponse? {
        // The delegate must be a UserApi; any other type makes this cast throw ClassCastException
        // before a request is sent.
        val api = source.delegate as UserApi
        val result = api.verifyMagicLink(MagicVerifyRequest(token = magicToken))
        // Server-error bodies are returned as MagicVerifyResponse like successes, so callers must
        // inspect the content; transport and unknown failures give null.
        return when (result) {
            is NetworkResponse.Success -> result.body as MagicVerifyResponse?
            is NetworkResponse.ServerError -> result.body as MagicVerifyResponse?
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> null
        }
    }
}
