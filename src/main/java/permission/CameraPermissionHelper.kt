/*
 * Checks the camera permission for a given Context and Activity and exposes the result as Compose
 * state. checkCameraPermission returns CameraPermissionGranted, or CameraPermissionDenied carrying
 * the value of shouldShowRequestPermissionRationale.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class CameraPermissionHelper(
    val context: Context,
    val activity: Activity,
) {
    val cameraPermission: String = Manifest.permission.CAMERA
    var cameraLauncher: ActivityResultLauncher<Unit>? = null

    // Composable-compatible mutable state for UI
    val permissionState = mutableStateOf(checkCameraPermission())
    /**
     * First called from the permissionState initializer during construction; that works because
     * cameraPermission is assigned earlier in declaration order.
     */
    fun checkCameraPermission(): CameraPermissionState =
        if (ContextCompat.checkSelfPermission(
                context,
                cameraPermission,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            CameraPermissionGranted
        } else {
            val permanentlyDenied =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    cameraPermission,
                )
            CameraPermissionDenied(permanentlyDenied)
        }
}
