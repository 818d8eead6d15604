package permission

/** What CameraPermissionHelper found: the camera permission is granted, or denied. */
sealed interface CameraPermissionState

object CameraPermissionGranted : CameraPermissionState

/** [permanentlyDenied] is what shouldShowRequestPermissionRationale returned for the activity. */
data class CameraPermissionDenied(val permanentlyDenied: Boolean) : CameraPermissionState
