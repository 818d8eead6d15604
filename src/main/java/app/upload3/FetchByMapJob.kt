/*
 * Sends the header map through requestText on the handler's target and returns the response. Any
 * exception, such as a failed cast, becomes an UnknownError with a null response.
 */
package app.upload3

import app.dispatch8.DispatchHandler
import asr.remote.AsrDataApi
import com.haroldadmin.cnradapter.NetworkResponse

class FetchByMapJob (
    private val serviceHolder: DispatchHandler,
    private val headers: HashMap<String, String>
) {

    suspend operator fun invoke(): NetworkResponse<*, *> {
        return try {
            (serviceHolder.target as AsrDataApi).requestText(headers) as NetworkResponse<*, *>
        } catch (e: Exception) {
            return NetworkResponse.UnknownError(Exception("Something went wrong!"), null)
        }
    }
}
