/*
 * Fetches banners for a key through VitalsApi using a plain Retrofit Response rather than
 * NetworkResponse, and returns the body or null.
 */
package app.files.api

import record.RecordApi
import android.util.Log
import com.cysalix.eka.BuildConfig
import files.api.VitalsApi
import vault.bannersv5.`Bannersv5$BannersAPIResponse` as BannersAPIResponse

suspend fun RecordApi.getRecordsCall(key: String?): BannersAPIResponse?{
    return try {
        val result = (api as VitalsApi).getBanners(key)

        if (result.isSuccessful)
            result.body()
        else
            null

    } catch (exception: Exception) {
        // Any exception, including a failed cast to VitalsApi, is logged only in debug builds and
        // is otherwise swallowed, so the call returns null.
        if (BuildConfig.DEBUG)
            Log.e("getRecords", exception.localizedMessage ?: "Something went wrong!")
        null
    }
}
