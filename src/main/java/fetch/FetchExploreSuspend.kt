/*
 * Calls fetchExplore on the receiver's h cast to ExploreEkaApi, returning the body on success and
 * null for every other outcome.
 */
package fetch

import com.google.firebase.messaging.o_2
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.data.remote.dto.response.ExploreEkaResponse
import network.api.ExploreEkaApi

suspend fun o_2.fetchExploreSuspend(): ExploreEkaResponse? {
    return when(val response =(this.h as ExploreEkaApi).fetchExplore()) {
        is NetworkResponse.Success -> {
            response.body
        }
        else -> null
    }
}
