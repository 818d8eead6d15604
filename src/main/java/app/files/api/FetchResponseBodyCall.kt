/*
 * Downloads the raw body for a key through RawDownloadApi and returns it unread, or null on any
 * failure.
 */
package app.files.api

import record.RecordApi
import com.haroldadmin.cnradapter.NetworkResponse
import files.api.RawDownloadApi
import okhttp3.ResponseBody

suspend fun RecordApi.fetchResponseBodyCall(key: String): ResponseBody?{
    return when (val response = (api as RawDownloadApi).fetchUrl(key)) {

        is NetworkResponse.Success -> {
            // The caller owns this ResponseBody and must read or close it.
            response.body
        }

        is NetworkResponse.ServerError -> {
            null
        }

        is NetworkResponse.NetworkError -> {
            null
        }

        is NetworkResponse.UnknownError -> null
    }
}
