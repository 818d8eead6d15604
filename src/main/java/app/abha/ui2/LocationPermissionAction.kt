/*
 * Turns a button press on the location permission sheet into an outcome, implementing () -> Unit
 * so it can be passed to the sheet's content as a plain click callback. It reads the sheet's
 * permission list and callbacks, and every branch ends by dismissing the sheet.
 */
package app.abha.ui2

import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest

/**
 * Action 0 settles the sheet without asking the system; any other action
 * requests the sheet's permissions through Dexter.
 */
class LocationPermissionAction(
    val sheet: LocationPermissionSheet,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            // onGranted fires only when the list is exactly the fine-location permission; any
            // other list, including an empty one, calls onDenied.
            0 -> {
                val permissions = sheet.permissions
                if (permissions.size == 1
                    && permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                    sheet.onGranted.invoke()
                    sheet.dismiss()
                } else {
                    sheet.onDenied.invoke()
                    sheet.dismiss()
                }
            }
            else -> {
                // Built for fine location with the permanent-denial flag set, and handed to the
                // listener together with the sheet.
                val response = PermissionDeniedResponse(
                    PermissionRequest("android.permission.ACCESS_FINE_LOCATION"),
                    true
                )
                Dexter.withContext(sheet.requireContext())
                    .withPermissions(sheet.permissions)
                    .withListener(PermissionResponseListener(response, sheet))
                    .withErrorListener { sheet.dismiss() }
                    .check()
                // Runs right after check() starts the request, so the sheet closes without waiting
                // for the user's answer.
                sheet.dismiss()
            }
        }
    }
}
