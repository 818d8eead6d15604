/*
 * A no-argument callback that asks for the RECORD_AUDIO permission through the given launcher and
 * then hides the permission dialog.
 */
package app.chat.patients

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

private class PermissionRequestAction(
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val showPermissionDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        // launch returns without waiting for the user's answer, so the dialog state becomes false
        // at once.
        showPermissionDialog.value = false
    }
}
