// Parts that R8 merged into ObjectAdapter and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.adapter

import app.callbacks.ErrorCodeException
import Cl.ApiFailure
import Cl.ApiResult
import Cl.ApiSuccess
import f6.unwrapBody
import kotlinx.coroutines.Dispatchers
import app.insurance3.InsuranceRepository
import app.enums.InsuranceResponseMapper
import insurance2.InsuranceDetails
import kotlinx.coroutines.withContext

/**
 * Wraps an untyped target that fetchInsurance casts to InsuranceRepository.
 */
class ObjectAdapterUncalled(var target: Any?) {

    /**
     * Success bodies are mapped on Dispatchers.IO into InsuranceDetails and rewrapped with the
     * original code and headers. ApiFailure passes through unchanged.
     */
    suspend fun fetchInsurance(id: String): Result<Any?> {
        var result = (target as InsuranceRepository).fetch(id) as ApiResult
        if (result is ApiSuccess) {
            val code = result.code
            val response = result.body as InsuranceAPIResponse
            val headers = result.headers
            val details = withContext(
                Dispatchers.IO,
                InsuranceResponseMapper(response, null)
            ) as InsuranceDetails
            result = ApiSuccess(code, headers, details)
        } else if (result !is ApiFailure) {
            // A result that is neither success nor failure throws here, outside runCatching, so it
            // reaches the caller instead of the returned Result.
            throw ErrorCodeException(26, '\u0000')
        }
        // Whatever unwrapBody returns or throws is captured in the Result.
        return runCatching { result.unwrapBody() }
    }
}
