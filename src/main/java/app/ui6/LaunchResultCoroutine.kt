/*
 * Suspend block that asks for a permission only when its status is not Granted, so running it
 * after a grant shows no prompt; the passed scope is unused.
 */
package app.ui6

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
class LaunchResultCoroutine(
    val state: PermissionState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state.status != PermissionStatus.Granted) {
            state.launchPermissionRequest()
        }
    }

}
