/*
 * Maps a Dexter multi-permission report to one of LocationPermissionSheet's onGranted, onDenied or
 * onCancel callbacks, and dismisses the sheet after each callback.
 */
package app.abha.ui2

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PermissionResponseListener(@JvmField val deniedResponse: PermissionDeniedResponse?, @JvmField val owner: LocationPermissionSheet) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        reqest: List<PermissionRequest?>,
        token: PermissionToken
    ) {
        // Continuing without showing a rationale lets Dexter go on with the request, so
        // onPermissionsChecked is still called.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        // Permanent denial is checked first, so such a report never reaches onCancel; a denied
        // list that contains deniedResponse maps to onGranted in both denial checks.
        if (report.isAnyPermissionPermanentlyDenied) {
            if (report.deniedPermissionResponses.contains(deniedResponse)) {
                owner.onGranted()
                owner.dismiss()
                return
            } else {
                owner.onDenied()
                owner.dismiss()
                return
            }
        }
        if (report.deniedPermissionResponses.isNotEmpty()) {
            if (report.deniedPermissionResponses.contains(deniedResponse)) {
                owner.onGranted()
                owner.dismiss()
                return
            } else {
                // This branch has no return, so control falls through to the all-granted check
                // below.
                owner.onCancel()
                owner.dismiss()
            }
        }

        // Reached when nothing was denied, or after onCancel.
        if (report.areAllPermissionsGranted()) {
            owner.onGranted()
            owner.dismiss()
        }
    }

}
