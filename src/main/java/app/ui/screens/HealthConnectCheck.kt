/*
 * Classifies a device entry as active when Health Connect reports any granted permission, then
 * republishes both lists on the activity's view model. The lists are changed in place, so the
 * caller sees the added item too.
 */
package app.ui.screens

import android.util.Log
import androidx.health.connect.client.HealthConnectClient
import app.sync2.Device2
import app.integration.DeviceIntegrationModel
import logging.LogConfig as LogSettings
import com.cysalix.eka.device.presentation.ui.activity.DeviceIntegrationActivity

/**
 * Sorts [item] into the active or other list depending on whether any Health Connect permission
 * is granted, then publishes both lists.
 */
suspend fun healthConnectCheck(
    carePath: DeviceIntegrationActivity,
    url: MutableMap<String?, String?>,
    item: Device2,
    activeItems: MutableList<Device2>?,
    otherItems: MutableList<Device2>?
) {
    // If creating the client or reading permissions throws, the call ends early: the item goes
    // into neither list and nothing is published.
    val grantedPermissions = try {
        HealthConnectClient.getOrCreate(carePath).permissionController.getGrantedPermissions()
    } catch (e: Exception) {
        if (LogSettings.enabled) Log.e("DeviceIntegrationActivity", e.message.toString())
        return
    }
    if (grantedPermissions.isNotEmpty()) {
        // This changes the caller's own map, which then becomes the item's cta params.
        url["healthConnectScreen"] = "settings"
        item.cta?.params = url
        activeItems?.add(item)
    } else {
        otherItems?.add(item)
    }
    carePath.getIntegrationViewModel()._uploadState.value = DeviceIntegrationModel(
        activeDevices = activeItems,
        inactiveDevices = otherItems
    )
}
