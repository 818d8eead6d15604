/*
 * Handles the buttons on the grouped lab parameters screen. A button either closes the screen, or
 * logs an "add_file" event and asks PermissionUtils for a permission set, passing three
 * LabPermissionCallback instances to run on the outcome.
 */
package app.files.listeners

import app.analytics.AppUtils
import android.os.Build
import android.view.View
import com.cysalix.eka.files.ui.activity.GroupedLabParametersActivity
import org.json.JSONObject
import app.ui4.PermissionUtils

class LabParamsClickListener(
    private val activity: GroupedLabParametersActivity,
    private val mode: Int
    ) : View.OnClickListener {

    // mode 0 closes the screen, any other mode asks for the permissions needed to add a file
    override fun onClick(v: View?) {
        when(mode) {
            0 -> activity.finish()

            else -> {
                AppUtils.trackEvent(activity, "add_file", JSONObject())
                // Android 13 and later (SDK above S_V2) ask for mediaPermissions, and older
                // versions ask for requiredPermissions. The callbacks are LabPermissionCallback
                // modes 1, 2 and 0, which open an ItemStateHolder, toast a refusal and offer a
                // settings snackbar; PermissionUtils decides which one runs.
                PermissionUtils.requestPermissions(
                    activity,
                    activity.supportFragmentManager,
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) GroupedLabParametersActivity.mediaPermissions
                    else GroupedLabParametersActivity.requiredPermissions,
                    LabPermissionCallback(activity, 1),
                    LabPermissionCallback(activity, 2),
                    LabPermissionCallback(activity, 0)
                )
            }
        }
    }
}
