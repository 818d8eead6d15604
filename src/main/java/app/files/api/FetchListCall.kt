package app.files.api

import app.delegate2.MultiplexDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import files.api.OrganLabsApi

suspend fun MultiplexDelegate.fetchListCall(firstKey: String?, secondKey: String?): List<*>?{
    // If delegate is not an OrganLabsApi, the cast throws. Nothing catches it here, so the
    // exception reaches the caller.
    return when (val response = (delegate as OrganLabsApi).getRelatedLabs(firstKey,secondKey)) {

        is NetworkResponse.Success -> {
            response.body
        }

        is NetworkResponse.ServerError -> {
            null
        }

        is NetworkResponse.NetworkError -> {
            null
        }

        is NetworkResponse.UnknownError -> {
            null
        }
    }
}
