/*
 * Revokes every Health Connect permission the app holds, using a client obtained for the activity.
 * The CoroutineScope argument is not read.
 */
package app.ui.screens

import androidx.health.connect.client.HealthConnectClient
import com.cysalix.eka.device.presentation.ui.activity.HealthConnectActivity
import kotlinx.coroutines.CoroutineScope

internal class HealthConnectInitLambda(
    private val activity: HealthConnectActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HealthConnectClient.getOrCreate(activity).permissionController.revokeAllPermissions()
    }
}
