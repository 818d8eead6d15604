package app.eka.bot

import androidx.health.connect.client.HealthConnectClient
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity

/**
 * Starts the records upload when any Health Connect permission is granted.
 * A failed permission lookup counts as no permissions.
 */
suspend fun LaunchpadActivity.loadLaunchpad() {
        val healthPermissions = try {
            HealthConnectClient.getOrCreate(this@loadLaunchpad).permissionController.getGrantedPermissions()
        } catch (e: Exception) {
            emptySet()
        }
        // One granted permission is enough to start the upload; none, or a failed lookup, skips
        // it.
        if (healthPermissions.isNotEmpty()) {
            recordsViewModel.startUpload()
        }
    }
