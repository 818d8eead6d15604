package app.state2

import android.util.Log
import app.defaults.ConnectUiState
import app.defaults.SyncUiState
import app.domain.DeviceConfDomain
import app.domain.DeviceConnectionDomain
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

/** Puts one state of the devices' sync (TypedHolder.runSync) into the view model's syncState. */
internal fun handleSyncEvent(viewModel: HealthSyncViewModel, resource: Any) {
    when (resource) {
        is LoadingState<*> -> viewModel.syncState.value = SyncUiState(isLoading = true)
        is SuccessState<*> -> viewModel.syncState.value = SyncUiState(data = resource.data as DeviceConfDomain?)
        is ErrorState<*> -> viewModel.syncState.value = SyncUiState(errorMessage = resource.message)
    }
}

/** Puts one state of a device's connection (TypedHolder.connectFlow) into the view model's connectionState. */
internal fun handleConnectEvent(viewModel: HealthSyncViewModel, resource: Any) {
    when (resource) {
        is LoadingState<*> -> viewModel.connectionState.value = ConnectUiState(isLoading = true)
        is SuccessState<*> -> viewModel.connectionState.value = ConnectUiState(data = resource.data as DeviceConnectionDomain?)
        is ErrorState<*> -> viewModel.connectionState.value = ConnectUiState(errorMessage = resource.message)
    }
}

/** No screen shows the upload's outcome: a failed upload is logged. */
internal fun HealthSyncViewModel.onUploadResult(result: Any) {
    if (result is ErrorState<*>) Log.e("HealthSync", result.message ?: "upload failed")
}
