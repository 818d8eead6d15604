package app.defaults

import app.domain.DeviceConfDomain

/** The devices' sync settings as the health-sync screen sees them: loading, loaded, or failed with a message. */
data class SyncUiState(val isLoading: Boolean = false, val data: DeviceConfDomain? = null, val errorMessage: String? = null)
