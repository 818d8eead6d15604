/*
 * Synced device entry with icon, name and CTA, whose status defaults to SYNCED.
 */
package app.integration

import com.cysalix.eka.base.model.CTA

data class SyncedDeviceModel(
    val icon: String?,
    val name: String?,
    val cta: CTA?,
    val deviceSyncStatus: DeviceSyncStatus = DeviceSyncStatus.SYNCED
)
