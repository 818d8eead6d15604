/*
 * Updates a signal through the repository and, when the update is not confirmed, writes the
 * request into the Firebase database instead. updateSignal runs the repository call on the IO
 * dispatcher, then publishes Success or Failed on updateStateFlow. Every non-success path calls
 * the companion sendSignal before publishing Failed. sendSignal builds its path from the current
 * date, the current hour and the session user's ids.
 */
package com.cysalix.bpm.ui.vm

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.BpmApi
import api.BpmApiClient
import com.cysalix.bpm.model.BpmUpdateSignalReq
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.BpmRepository
import app.res.strings.UserSession
import state.SendSignalState
import state.UpdateSignalState
import storage.FirebaseStore
import uimodel.BpmUiModel

class BpmViewModel(apiClient: BpmApiClient) : ViewModel() {
    private val bpmService: BpmApi = apiClient
    private val bpmRepository = BpmRepository()

    val bpmEnabledMutable = MutableLiveData<Boolean>()
    val bpmEnabled = bpmEnabledMutable

    val errorMessage = MutableLiveData<String>()

    val uiModel = MutableLiveData<BpmUiModel>()

    private val updateState = MutableStateFlow<UpdateSignalState>(UpdateSignalState.Initial)
    val updateStateFlow = updateState.asStateFlow()

    private val sendState = MutableStateFlow<SendSignalState>(SendSignalState.Initial)
    val sendStateFlow = sendState.asStateFlow()

    /**
     * Captured once when the view model is constructed and never refreshed.
     */
    val createdAt: Date = Calendar.getInstance().getTime()


    companion object {
        /**
         * Writes the signal to the Firebase database under bpm/date/hour/uuid/oid/sId.
         */
        fun sendSignal(sId: String, req: BpmUpdateSignalReq) {

            val userData = UserSession.getUserData()

            // Below API 26 both hour and date are empty strings, so the path starts with two empty
            // segments; hour is not zero-padded, so 9 a.m. gives "9", not "09".
            val hour = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) LocalTime.now().hour else ""
            val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) else ""

            // A null session user puts the text "null" in both id segments.
            val queuePath = "$date/$hour/${userData?.uuid}/${userData?.oid}/$sId"
            val queueRef = FirebaseStore.database.reference.child("bpm/$queuePath")
            queueRef.setValue(req)
        }
    }

    fun updateSignal(sId: String, updateSignalReq: BpmUpdateSignalReq) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val res = bpmRepository.updateSignal(updateSignalReq, sId)
                withContext(Dispatchers.Main) {
                    // A null response or a false b counts as failure and triggers the Firebase
                    // write.
                    if (res?.b == true) {
                        updateState.value = UpdateSignalState.Success(res)
                    } else {
                        sendSignal(sId, updateSignalReq)
                        updateState.value = UpdateSignalState.Failed
                    }
                }
            } catch (ex: Exception) {
                // Exceptions thrown by the repository call or by the Main-context block end up
                // here, so thrown errors also get the Firebase write and the Failed state.
                sendSignal(sId, updateSignalReq)
                updateState.value = UpdateSignalState.Failed
            }
        }
    }
}
