/*
 * Runs three separate flows for device sync, device connection and health upload, and exposes
 * Compose state holders for screens to observe. Each public method builds a cold flow whose body
 * passes its collector to a TypedHolder call. Every emitted value goes to a handler function, and
 * launchIn ties collection to viewModelScope, so it is cancelled when the ViewModel is cleared.
 * All holders use structural equality, so assigning an equal value notifies no readers.
 */
package app.state2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.common2.TypedHolder
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.defaults.ConnectUiState
import app.defaults.SyncUiState
import app.dispatch.TypedDelegate
import app.integration.DeviceIntegrationModel
import com.cysalix.eka.device.data.remote.dto.request.DeviceConnectionRequest
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HealthSyncViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Three separate holders, all built with the same argument; each backs exactly one of the
     * three flows below.
     */
    private val syncRepository = TypedHolder(6)
    private val connectionRepository = TypedHolder(6)
    private val healthRepository = TypedHolder(6)

    private val _syncState = mutableStateOf(
        SyncUiState(),
        policy = structuralEqualityPolicy()
    )
    val syncState = _syncState

    val connectionState = mutableStateOf(
        ConnectUiState(),
        policy = structuralEqualityPolicy()
    )

    val uploadState = mutableStateOf(
        DeviceIntegrationModel(null, null),
        policy = structuralEqualityPolicy()
    )

    val syncTag = mutableStateOf("sync", policy = structuralEqualityPolicy())

    // Collects device info updates from the sync repository
    fun startSync() {
        // The catch covers only building and launching the flow; values and errors produced later
        // arise inside the launched coroutine.
        try {
            handleDeviceInfoFlow()
        } catch (e: Exception) {
            // Replaces the whole sync state with an error-only SyncUiState, dropping any earlier
            // fields.
            _syncState.value = SyncUiState(errorMessage = "Something went wrong.")
        }
    }

    fun connectDevice(deviceConnectionRequest: DeviceConnectionRequest) {
        try {
            handleConnectionFlow(deviceConnectionRequest)
        } catch (e: Exception) {
            connectionState.value = ConnectUiState(
                errorMessage = "Something went wrong."
            )
        }
    }

    private fun handleDeviceInfoFlow() {
        // The holder call runs only when launchIn starts collection, and each value it emits
        // reaches handleSyncEvent with this ViewModel as the first argument.
        flow {
            syncRepository.runSync(this)
        }.onEach { resource ->
            handleSyncEvent(this@HealthSyncViewModel, resource)
        }.launchIn(viewModelScope)
    }

    private fun handleConnectionFlow(request: DeviceConnectionRequest) {
        // A new flow and collection start on every call, so repeated calls run in parallel
        // collections that each feed handleConnectEvent.
        flow {
            connectionRepository.connectFlow(this, request)
        }.onEach { resource ->
            handleConnectEvent(this@HealthSyncViewModel, resource)
        }.launchIn(viewModelScope)
    }

    fun uploadHealthData(healthData: HealthRequestData) {
        try {
            // The outer launch only starts a second collection in the same scope and then returns;
            // onUploadResult receives each value the holder emits.
            viewModelScope.launch {
                flow {
                    healthRepository.uploadBody(this, healthData)
                }.onEach { result ->
                    onUploadResult(result)
                }.launchIn(viewModelScope)
            }
        } catch (e: Exception) {
            // Failures to start the upload are ignored
        }
    }
}
