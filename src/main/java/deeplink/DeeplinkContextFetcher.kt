/*
 * Fetches deeplink context through DeeplinkApi and turns any error response into null. The URL is
 * read from a shared reference only when fetch runs, so later changes to that reference apply.
 */
package deeplink

import app.listeners.ProxyHandler
import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.common.deeplinking.DeeplinkContextResponse
import kotlin.jvm.internal.Ref

internal class DeeplinkContextFetcher(
    private val serviceHolder: ProxyHandler,
    private val urlRef: Ref.ObjectRef<String>
) {
    suspend fun fetch(): DeeplinkContextResponse? {
        // If the handler's target is not a DeeplinkApi, the cast throws instead of yielding null.
        return when(val response = (serviceHolder.target as DeeplinkApi).fetchDeeplinkContext(urlRef.element)) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.NetworkError,
            is NetworkResponse.ServerError,
            is NetworkResponse.UnknownError -> null
        }
    }
}
