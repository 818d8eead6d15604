/*
 * Calls getAwsS3Config on the handler's target with the key. Any failure other than cancellation,
 * including a target that is not an AsrDataApi, becomes an UnknownError response.
 */
package app.upload3

import app.dispatch8.DispatchHandler
import asr.remote.AsrDataApi
import com.haroldadmin.cnradapter.NetworkResponse
import kotlin.coroutines.cancellation.CancellationException

class FetchByKeyJob (
    private val serviceHolder: DispatchHandler,
    private val cacheKey: String
) {

    suspend operator fun invoke(): NetworkResponse<*, *> {
        return try {
            (serviceHolder.target as AsrDataApi).getAwsS3Config(cacheKey) as NetworkResponse<*, *>
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of turning into an
            // error response.
            throw e
        } catch (e: Exception) {
            return NetworkResponse.UnknownError(Exception("Something went wrong!"), null)
        }
    }
}
