/*
 * Reads step and heart-rate records from Health Connect over two windows set by stored bookmarks,
 * adds per-source device details and uploads them, mirroring progress in uploadState. startUpload
 * sets loading, reads the forward and backward bookmarks through AppBridge, then queries a recent
 * window from the forward bookmark to now and a seven-day window ending at the backward bookmark.
 * It merges all four results. Only a SleepPayload from the upload flow saves new bookmarks, so an
 * empty or failed run reads the same windows next time. Coroutine and upload-flow errors both end
 * in onUploadError.
 */
package app.state2

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.base.AppBridge
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.health2.healthRepository
import app.healthconnect.notify.HeartRatePayload
import app.healthconnect.notify.SleepPayload
import app.healthconnect.notify.StepsPayload
import record.RecordApi
import com.cysalix.eka.device.data.remote.dto.request.HealthData
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData
import com.cysalix.eka.device.data.remote.dto.request.Source
import com.cysalix.eka.device.presentation.ui.state.UploadHealthDataState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * ViewModel responsible for uploading Health Connect records to the backend.
 *
 * ### Behavior:
 * - Collects available Health Connect records between the "forward" and "backward" bookmark timestamps.
 * - Delegates upload work to [RecordApi].
 * - Emits UI state changes using [UploadHealthDataState].
 *
 * @property app Application context for accessing the bridge.
 */
class HealthUploadViewModel(
    private val app: Application,
) : AndroidViewModel(app) {

    /**
     * Owned by this ViewModel and used only for uploadRecords.
     */
    private val repo = RecordApi()

    val uploadState = mutableStateOf(
        UploadHealthDataState(),
        policy = structuralEqualityPolicy()
    )

    fun startUpload() {
        // Loading is set before the coroutine starts, so observers see it while Health Connect is
        // being read.
        val loadingState = UploadHealthDataState(isLoading = true)
        uploadState.value = loadingState
        try {
            // The handler turns anything thrown in this coroutine into an error state, such as a
            // failed Health Connect read or a failed cast of a stored bookmark.
            viewModelScope.launch(CoroutineExceptionHandler { _, e -> onUploadError(e) }) {
                // Bookmarks are epoch seconds. Null (app is not an AppBridge) and the default 0
                // both mean no bookmark yet.
                val lastBackward =
                    (app as? AppBridge)?.getValue("health_connect_backward_timestamp", 0L) as Long?
                val lastForward =
                    (app as? AppBridge)?.getValue("health_connect_forward_timestamp", 0L) as Long?

                val now = LocalDateTime.now()
                    .atZone(ZoneId.systemDefault())

                // Recent window starts at the last forward bookmark, rounded down to the hour
                var startRead = if (lastForward != null && lastForward != 0L) {
                    // The stored bookmark is read as UTC and floored to the hour: 5400 (01:30:00
                    // UTC) becomes 3600.
                    LocalDateTime.ofInstant(Instant.ofEpochSecond(lastForward), ZoneOffset.UTC)
                        .withMinute(0)
                        .withSecond(0)
                        .toEpochSecond(ZoneOffset.UTC)
                } else {
                    // With no forward bookmark, the window starts at the top of the current local
                    // hour; 14:25 gives 14:00.
                    now
                        .withMinute(0)
                        .withSecond(0)
                        .toEpochSecond()
                }

                // Steps are read up to the next full hour, so 14:25 gives 15:00; heart rates below
                // stop at the current instant instead.
                val recentSteps = healthRepository.readStepRecords(
                    HealthConnectClient.getOrCreate(app),
                    Instant.ofEpochSecond(startRead),
                    now.plusHours(1).withMinute(0).withSecond(0).toInstant()
                )

                val recentHeartRates = healthRepository.readHeartRateRecords(
                    HealthConnectClient.getOrCreate(app),
                    Instant.ofEpochSecond(startRead),
                    now.toInstant()
                )

                // Backward window covers the 7 days before the last backward bookmark
                val backwardEnd: Long
                // startRead is reused here, so afterwards it holds the backward-window start,
                // which is what a successful upload saves as the new backward bookmark.
                if (lastBackward != null && lastBackward != 0L) {
                    // Example: lastBackward 1,000,000 floors to 997,200, and minus 604,800 seconds
                    // this gives a start of 392,400, while the end stays at the unfloored
                    // 1,000,000.
                    startRead = LocalDateTime.ofInstant(
                        Instant.ofEpochSecond(lastBackward),
                        ZoneOffset.UTC
                    )
                        .withMinute(0)
                        .withSecond(0)
                        .minusDays(7)
                        .toEpochSecond(ZoneOffset.UTC)
                    backwardEnd = lastBackward
                } else {
                    // With no backward bookmark, the window is the seven days before the top of
                    // the current local hour.
                    startRead = now
                        .withMinute(0)
                        .withSecond(0)
                        .minusDays(7)
                        .toEpochSecond()
                    backwardEnd = now
                        .withMinute(0)
                        .withSecond(0)
                        .toEpochSecond()
                }

                val oldSteps = healthRepository.readStepRecords(
                    HealthConnectClient.getOrCreate(app),
                    Instant.ofEpochSecond(startRead),
                    Instant.ofEpochSecond(backwardEnd)
                )
                val oldHeartRates = healthRepository.readHeartRateRecords(
                    HealthConnectClient.getOrCreate(app),
                    Instant.ofEpochSecond(startRead),
                    Instant.ofEpochSecond(backwardEnd)
                )

                // The LinkedHashSet keeps each source id once in first-seen order, including at
                // most one null id; records themselves are appended as they come.
                val sourceIds = LinkedHashSet<String?>()
                val records = ArrayList<HealthData>()
                // Step results carry a nullable data list, so a null contributes nothing;
                // heart-rate results are iterated directly.
                oldSteps.data?.forEach {
                    sourceIds.add(it.sourceId)
                    records.add(it)
                }
                recentSteps.data?.forEach {
                    sourceIds.add(it.sourceId)
                    records.add(it)
                }
                oldHeartRates.forEach {
                    sourceIds.add(it.sourceId)
                    records.add(it)
                }
                recentHeartRates.forEach {
                    sourceIds.add(it.sourceId)
                    records.add(it)
                }

                // With nothing in either window, loading ends, the upload is skipped and both
                // bookmarks stay unchanged.
                if (records.isEmpty()) {
                    uploadState.value = UploadHealthDataState(isLoading = false)
                    return@launch
                }

                val sources = ArrayList<Source>()
                // There is one Source per distinct id, all sharing this device's build details,
                // with the SDK level sent as the software version.
                for (sourceId in sourceIds) {
                    sources.add(
                        Source(
                            id = sourceId,
                            type = "health_connect",
                            deviceName = Build.DEVICE,
                            deviceModel = Build.MODEL,
                            deviceManufacture = Build.MANUFACTURER,
                            deviceSwVersion = Build.VERSION.SDK_INT.toString()
                        )
                    )
                }

                val healthRequestData = HealthRequestData(sources, records)

                // launchIn starts collecting the upload as a separate job in viewModelScope, so
                // this coroutine ends right after launching it.
                repo.uploadRecords(healthRequestData)
                    .onEach { resource ->
                        when (resource) {
                            is HeartRatePayload -> {
                                // A HeartRatePayload keeps the screen in the loading state.
                                uploadState.value = UploadHealthDataState(isLoading = true)
                            }

                            is StepsPayload -> {
                                // A StepsPayload ends loading, reports its tag as the error text
                                // and leaves the bookmarks as they were.
                                uploadState.value = UploadHealthDataState(
                                    isLoading = false,
                                    error = resource.tag
                                )
                            }

                            is SleepPayload -> {
                                (app as? AppBridge)?.setValue(
                                    "health_connect_forward_timestamp",
                                    now.toEpochSecond()
                                )
                                (app as? AppBridge)?.setValue(
                                    "health_connect_backward_timestamp",
                                    startRead
                                )
                                // Both bookmarks are saved just before this. Forward becomes the
                                // unfloored current time, which the next run floors to the hour.
                                // Backward becomes the seven-day-earlier startRead, so each
                                // success moves the backward window a further week into the past.
                                uploadState.value = UploadHealthDataState(
                                    isLoading = false,
                                    data = true
                                )
                            }
                        }
                    }
                    .catch { e -> onUploadError(e) }
                    .launchIn(viewModelScope)
            }
        } catch (e: Exception) {
            // Only exceptions thrown synchronously by launch reach this catch; failures inside the
            // coroutine go to the exception handler.
            uploadState.value = UploadHealthDataState(
                isLoading = false,
                error = e.message.toString()
            )
            Log.e("6", e.message.toString())
        }
    }

    /**
     * This is the shared failure path for the coroutine handler and the upload flow's catch; a
     * Throwable with a null message shows the text "null".
     */
    private fun onUploadError(e: Throwable) {
        uploadState.value = UploadHealthDataState(
            isLoading = false,
            error = e.message.toString()
        )
        Log.e("6", e.message.toString())
    }
}
