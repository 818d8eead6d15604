package app.ui4

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Dexter's answer for PermissionUtils.checkWithDexter, with the same three outcomes as
 * PermissionDialog: all granted, refused, or refused for good (the system asks no more).
 */
class ListenerRegistry(
    private val onShowRationale: () -> Unit,
    private val onPermissionDeny: () -> Unit,
    private val onPermissionAllow: () -> Unit
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        when {
            report.areAllPermissionsGranted() -> onPermissionAllow()
            report.isAnyPermissionPermanentlyDenied -> onShowRationale()
            else -> onPermissionDeny()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // The system prompt is shown again; its answer comes back to onPermissionsChecked.
        token.continuePermissionRequest()
    }
}
