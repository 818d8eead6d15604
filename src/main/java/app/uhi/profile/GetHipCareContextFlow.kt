/*
 * Wraps one getHipCareContext call in a cold flow, so the call runs again on each collection;
 * collectors get Progress first, then a Success with the response or an Error.
 */
package app.uhi.profile

import app.uhi.api.UhiApiClient
import app.uhi.data.Resource
import eka.care.uhi.data.remote.model.request.GetHIPCareContextReq
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getHipCareContextFlow(service: UhiApiClient, request: GetHIPCareContextReq): Flow<Resource<GetHIPCareContextResp>> = flow {
    try {
        emit(Resource.Progress())
        val response = service.getHipCareContext(request)
        if (response != null) {
            emit(Resource.Success(response))
        } else {
            emit(Resource.Error("Something went wrong."))
        }
    } catch (e: Exception) {

        // A thrown exception becomes an Error carrying its localized message, or the fixed
        // fallback text when that message is null.
        emit(Resource.Error(e.localizedMessage ?: "Something Went Wrong."))
    }
}
