package record

import api2.StreakApi
import app.dispatch.ClickActionHandler
import app.healthconnect.notify.HeartRatePayload
import app.healthconnect.notify.SleepPayload
import app.healthconnect.notify.StepsPayload
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData
import device.remote.DeviceRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network2.ApiClientFactory as ApiFactory
import app.files.api.fetchResponseBodyCall
import files.api.RawDownloadApi
import okhttp3.ResponseBody

/** Holds the repositories that home's pages load from (kind 7: the vitals' streaks, on the app's base URL). */
class RecordApi(val kind: Int = 0) {
    /** The Retrofit service that the extension calls run on (VitalsApi for banners, RawDownloadApi for downloads). */
    var api: Any? = null
    /** The body at url through the download service (set here when no service is), or null when url is null or the call fails. */
    suspend fun downloadFile(url: String?): ResponseBody? {
        if (api == null) api = ApiFactory.create(RawDownloadApi::class.java, null)
        return url?.let { fetchResponseBodyCall(it) }
    }

    val handler: Any by lazy { ClickActionHandler(ApiFactory.create(StreakApi::class.java, null)) }

    /** Sends the health records: HeartRatePayload while it runs, then SleepPayload, or StepsPayload with the error. */
    fun uploadRecords(data: HealthRequestData): Flow<Any> = flow {
        emit(HeartRatePayload(null, null))
        try {
            if (DeviceRemoteSource().checkHealth(data)) emit(SleepPayload(true, null))
            else emit(StepsPayload(null, "Something went wrong!"))
        } catch (e: Exception) {
            emit(StepsPayload(null, e.localizedMessage ?: "Something went wrong!"))
        }
    }
}
