/*
 * Runs one of several callback behaviours, chosen by the integer kind fixed at construction. The
 * behaviours are restarting the host activity, opening a navigation target from a CTA, returning a
 * new privacy-policy footer view, scheduling a records sync after a successful result, or opening
 * app settings after a refused microphone permission. The class is itself an (Any?) -> Any
 * function, so an instance can be passed wherever such a callback is expected. Branches that build
 * a view return it, and all others return Unit.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import app.base.AppBridge
import app.intent.NextIntentStarter
import app.records.ui2.scheduleRecordsSync
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.widgets.view.PrivacyPolicyFooterView
import org.json.JSONObject
import androidx.activity.result.ActivityResult

class ActionDispatcher(
    private val context: Context,
    private val kind: Int
) : (Any?) -> Any {

    /**
     * The cast in each branch sets what value must be for that kind: a value of the wrong type
     * throws ClassCastException. The branches that cast context to Activity also need an Activity
     * context.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                value as ActivityResult
                val activity = context as Activity
                // Assigning flags replaces any flags the intent already had. The activity finishes
                // and then starts its own intent again, and overridePendingTransition(0, 0)
                // suppresses the transition, so the restart shows no animation.
                activity.intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                activity.finish()
                activity.startActivity(activity.intent)
                activity.overridePendingTransition(0, 0)
            }

            1 -> {
                val cta = value as CTA?
                val json = JSONObject()
                cta?.params?.forEach {
                    json.put(it.key, it.value)
                }

                // If the application does not implement AppBridge, nothing is opened. A null CTA
                // gives an empty JSON object and the default page "records".
                val app = context.applicationContext as? AppBridge
                if (app != null) {
                    val pageId = cta?.pageId ?: "records"
                    app.getNavigationIntent(
                        context,
                        pageId,
                        json,
                        NextIntentStarter(context, 0),
                    )
                }
            }

            2 -> {
                return PrivacyPolicyFooterView(context, null)
            }

            3 -> {
                (value as ActivityResult).let {
                    // -1 is Activity.RESULT_OK, so a cancelled result schedules no sync.
                    if (it.resultCode == -1) {
                        scheduleRecordsSync(context)
                    }
                }
            }

            4 -> {
                return PrivacyPolicyFooterView(context, null)
            }

            5 -> {
                return PrivacyPolicyFooterView(context, null)
            }

            6 -> {
                val granted = value as Boolean
                // Consider a denial where no rationale can be shown. In that case the system will
                // not prompt again, so the app's details page in settings is the remaining place
                // to grant RECORD_AUDIO.
                if (!granted &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        context as Activity,
                        "android.permission.RECORD_AUDIO"
                    )
                ) {
                    context.startActivity(
                        Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }
            }

            else -> {
                val granted = value as Boolean
                if (!granted &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        context as Activity,
                        "android.permission.RECORD_AUDIO"
                    )
                ) {
                    context.startActivity(
                        Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }
            }
        }
        return Unit
    }
}
