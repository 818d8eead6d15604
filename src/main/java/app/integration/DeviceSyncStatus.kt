package app.integration

/**
 * Sync state of a connected device or app.
 */
enum class DeviceSyncStatus {
    SYNCED
}
