/*
 * Runs one measurement session against the server: it opens the session, uploads its signals,
 * fetches the summary and downloads the report, all through the api held by signalRepository.
 * Results reach the UI through StateFlows. signalState carries the summary outcome. uiState
 * carries the report download, and runSendSignalUpdate also emits into it when an upload fails.
 * Each request runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The
 * companion's sendSignalUpdate is the offline path: it writes a request under a date, hour, user
 * and session path in the tracker's database.
 */
package bpm2

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import app.base.TrackerHolder
import app.bpm.summary.BpmLoadingState
import app.bpm.summary.BpmUiState
import app.bpm.summary.UpdateSessionError
import com.cysalix.bpm.presentation.ui.state.UpdateSessionState
import app.res.strings.UserSession
import app.resources2.StringResourceIds
import com.cysalix.bpm.model.BpmUpdateSignalReq
import com.cysalix.bpm.model.InitRequest
import app.bpm.summary.BpmErrorState
import app.bpm.summary.BpmErrorToastState
import app.bpm.summary.BpmFailure
import app.bpm.summary.BpmSuccess
import app.bpm.summary.FileSuccess
import bpmstate.FileLoading
import com.haroldadmin.cnradapter.NetworkResponse
import java.io.File
import kotlinx.coroutines.withContext
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import signals.SignalUploadRepository
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

class BpmViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Every network call in this ViewModel and in runSendSignalUpdate goes through the api of this
     * one instance.
     */
    val signalRepository = SignalUploadRepository()

    val showDialogLive = MutableLiveData<Any>()
    val messageLive = MutableLiveData<Any>()
    val navigateLive = MutableLiveData<Any>()
    val toastLive = MutableLiveData<Any>()

    /**
     * Starts at UpdateSessionError rather than null. downloadFile moves it to FileLoading and then
     * to a result, and runSendSignalUpdate emits UpdateSessionLoading into it after a failed
     * upload.
     */
    val uiState = MutableStateFlow<BpmUiState?>(UpdateSessionError)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Starts in BpmLoadingState, and submitRequest resets it to that before each request, so a
     * collector sees loading followed by one result per call.
     */
    val signalState = MutableStateFlow<BpmUiState>(BpmLoadingState)
    val signalStateFlow = signalState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val errorStateFlow = errorState.asStateFlow()

    /**
     * Taken once, when the ViewModel is constructed.
     */
    val createdAt = Calendar.getInstance().time

    var isPending: Boolean = false
    /**
     * The 25 strings are resolved once, through the Application, when the ViewModel is built, so
     * they keep the locale that was active at that moment.
     */
    val persuasionMessages = arrayOf(
        app.getString(StringResourceIds.bpm_persuation_1),
        app.getString(StringResourceIds.bpm_persuation_2),
        app.getString(StringResourceIds.bpm_persuation_3),
        app.getString(StringResourceIds.bpm_persuation_4),
        app.getString(StringResourceIds.bpm_persuation_5),
        app.getString(StringResourceIds.bpm_persuation_6),
        app.getString(StringResourceIds.bpm_persuation_7),
        app.getString(StringResourceIds.bpm_persuation_8),
        app.getString(StringResourceIds.bpm_persuation_9),
        app.getString(StringResourceIds.bpm_persuation_10),
        app.getString(StringResourceIds.bpm_persuation_11),
        app.getString(StringResourceIds.bpm_persuation_12),
        app.getString(StringResourceIds.bpm_persuation_13),
        app.getString(StringResourceIds.bpm_persuation_14),
        app.getString(StringResourceIds.bpm_persuation_15),
        app.getString(StringResourceIds.bpm_persuation_16),
        app.getString(StringResourceIds.bpm_persuation_17),
        app.getString(StringResourceIds.bpm_persuation_18),
        app.getString(StringResourceIds.bpm_persuation_19),
        app.getString(StringResourceIds.bpm_persuation_20),
        app.getString(StringResourceIds.bpm_persuation_21),
        app.getString(StringResourceIds.bpm_persuation_22),
        app.getString(StringResourceIds.bpm_persuation_23),
        app.getString(StringResourceIds.bpm_persuation_24),
        app.getString(StringResourceIds.bpm_persuation_25),
    ).toList()

    /** Opens the measurement session on the server (PUT bpm_api/v2/init); its answer isn't read. */
    fun initMeasurement(request: InitRequest) {
        // Runs on IO. The response is discarded, and an exception is logged only when
        // LogConfig.isEnabled, so a failed init never reaches the UI state.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                signalRepository.api.initSession(request)
            } catch (e: Exception) {
                if (LogConfig.isEnabled) Log.e("BpmViewModel", e.localizedMessage ?: "init failed")
            }
        }
    }

    /** Uploads a finished session's signals; a failed upload goes to the database (runSendSignalUpdate). */
    fun sendSignalUpdate(sId: String, req: BpmUpdateSignalReq) {
        // Starts on viewModelScope's main dispatcher; runSendSignalUpdate switches to IO itself
        // for the network call.
        viewModelScope.launch { runSendSignalUpdate(sId, req) }
    }

    /** Without a network, the request is written to the database only. */
    fun saveSignalUpdate(sId: String, req: BpmUpdateSignalReq) {
        // Calls the companion directly, so no network attempt is made.
        BpmViewModel.sendSignalUpdate(sId, req)
    }

    /**
     * Asks for the session's summary (POST bpm_api/v2/summary, with the utm campaign, medium and
     * source as uc, um and us) and publishes it in signalState: BpmSuccess when a reading was
     * measured, BpmFailure when not, BpmErrorState when the request failed.
     */
    fun submitRequest(sid: String, bodyState: String, campaign: String, medium: String, source: String) {
        viewModelScope.launch {
            signalState.value = BpmLoadingState
            // Only an explicit true gives BpmSuccess, so a null bpmSuccess yields BpmFailure; any
            // non-Success NetworkResponse and any thrown exception both give BpmErrorState.
            signalState.value = try {
                when (val response = signalRepository.api.getSummary(sid, bodyState, campaign, medium, source)) {
                    is NetworkResponse.Success ->
                        if (response.body.bpmSuccess == true) BpmSuccess(response.body.summary) else BpmFailure(response.body.failure)
                    else -> BpmErrorState
                }
            } catch (e: Exception) {
                BpmErrorState
            }
        }
    }

    /** Downloads the session's report (POST bpm_api/report) into [file]; uiState tells FileLoading, FileSuccess or BpmErrorToastState. */
    fun downloadFile(sid: String, file: File) {
        viewModelScope.launch {
            uiState.value = FileLoading
            uiState.value = try {
                // sendReport returns a raw response, so status and body are checked here rather
                // than through NetworkResponse.
                val response = signalRepository.api.sendReport(sid)
                val body = response.body()
                // Both a successful status and a non-null body are needed; otherwise the result is
                // BpmErrorToastState and the file is not opened.
                if (response.isSuccessful && body != null) {
                    // The copy runs on IO, and use closes the response stream and the file stream
                    // even when copyTo throws; such an exception ends in the catch below.
                    withContext(Dispatchers.IO) { body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
                    FileSuccess(file)
                } else {
                    BpmErrorToastState
                }
            } catch (e: Exception) {
                BpmErrorToastState
            }
        }
    }

    companion object {
        /**
         * Can be called without a ViewModel instance; it writes req to the tracker database and
         * reports no result or error.
         */
        fun sendSignalUpdate(sId: String, req: BpmUpdateSignalReq?) {
            val user = UserSession.getCurrentUser()
            // On API 26 and above, hr is the hour as an Int from 0 to 23, so nine o'clock gives 9,
            // not 09; below that level, hr and date are both empty strings because java.time is
            // unavailable there.
            val hr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalTime.now().hour
            } else {
                ""
            }
            val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            } else {
                ""
            }

            // The path is date/hour/uuid/oid/sId; when there is no current user, the string
            // template prints the text null in both user segments.
            val sessionPath = "$date/$hr" + "/${user?.uuid}" + "/${user?.oid}" + "/${sId}"
            val ref = TrackerHolder.tracker.reference.child("bpm/$sessionPath")
            ref.setValue(req)
        }
    }
}
