/*
 * Groups the synced and unsynced device lists, and either list may be null.
 */
package app.integration

data class DeviceIntegrationModel(
    val syncedDevices: List<SyncedDeviceModel>?,
    val unsyncedDevices: List<UnsyncedDeviceModel>?
)
