/*
 * Wraps one of five activity actions as a no-argument function, picked by kind. The actions are
 * closing the screen, starting measurement after camera permission is granted, handling a denial,
 * handling a permanent denial and requesting camera permission. Kinds 2 and 3 log a "bpm_info"
 * event tagged with the session id, and kind 1 logs a page view.
 */
package app.bpm.flow

import android.app.Activity
import android.view.View
import app.analytics.AppUtils
import app.ui4.FooterClickListener
import com.cysalix.bpm.ui.activity.BpmActivity
import org.json.JSONObject
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar

/** No-argument callback for [BpmActivity]; [kind] selects the action. */
class BpmInvokeCallable(@JvmField val activity: BpmActivity, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                BpmActivity.TAG
                activity.sendSignalUpdate()
                // The result must be set before finish so the caller receives RESULT_CANCELED;
                // cleanUp runs after finish has been requested.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
                this.activity.cleanUp()
            }
            1 -> {
                BpmActivity.TAG
                activity.binding.llPermission.setVisibility(View.GONE)
                activity.binding.separator.setVisibility(View.GONE)
                activity.updateMeasuringState()
                activity.openCamera()
                val jSONObject = JSONObject().apply<JSONObject> {
                    this.put("session", activity.sessionId)
                }
                AppUtils.trackPageView(this.activity, "place_finger", jSONObject)
            }
            2 -> {
                BpmActivity.TAG
                val jSONObject2 = JSONObject().apply<JSONObject> {
                    this.put("session", activity.sessionId)
                    this.put("type", "on_permission_deny")
                }
                AppUtils.trackEvent(this.activity, "bpm_info", jSONObject2)
                activity.binding.llPermission.setVisibility(View.VISIBLE)
                activity.binding.separator.setVisibility(View.VISIBLE)
                activity.fadeOutReport()
                activity.sendSignalUpdate()
            }
            3 -> {
                BpmActivity.TAG
                activity.permissionGranted = true
                val jSONObject3 = JSONObject().apply<JSONObject> {
                    this.put("session", activity.sessionId)
                    this.put("type", "on_permission_permanently_deny")
                }
                AppUtils.trackEvent(this.activity, "bpm_info", jSONObject3)
                Snackbar.make(activity.binding.root, "Please enable permissions.", -2).apply {
                    this.setAction("Settings", FooterClickListener(activity, 0))
                    this.show()
                }
                activity.sendSignalUpdate()
            }
            else -> {
                BpmActivity.TAG
                // Any kind outside 0 to 3 lands here. The grant or denial comes back to the
                // activity's onRequestPermissionsResult with request code 10001.
                ActivityCompat.requestPermissions(activity, arrayOf("android.permission.CAMERA"), 10001)
            }
        }
    }
}
