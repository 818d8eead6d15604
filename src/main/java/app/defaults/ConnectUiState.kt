package app.defaults

import app.domain.DeviceConnectionDomain

/** Connecting a device: under way, connected, or failed with a message. */
data class ConnectUiState(val isLoading: Boolean = false, val data: DeviceConnectionDomain? = null, val errorMessage: String? = null)
