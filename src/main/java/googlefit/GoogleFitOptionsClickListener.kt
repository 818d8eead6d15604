/*
 * Handles taps on the Google Fit options screen with one listener per button, and type picks the
 * branch. 0 closes the activity, 1 shows a dotted progress dialog and syncs steps, 2 opens the
 * step count trend, and any other value opens the self-assessment flow. Sync keeps its start point
 * in the app's gfit_forward_timestamp value.
 */
package googlefit

import android.graphics.Color
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import dialogs.DottedDialogFragment
import app.fit.FitConstants
import app.fit.GoogleFitUtils
import app.lambdas.SyncResultHandler
import app.stepsync.StepSyncCallback
import app.ui.screens.IntentDispatcher
import app.base.AppBridge
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.ZoneId

class GoogleFitOptionsClickListener(private val fragment: GoogleFitOptionsFragment, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                fragment.requireActivity().finish()
            }
            1 -> {
                val syncDialog = DottedDialogFragment().apply {
                    dotColor = Color.parseColor("#FFFFFF")
                    dotAlpha = 1F
                    dotSize = 32
                }
                syncDialog.show(fragment.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                // Kept on the fragment so code that holds the fragment can reach the open dialog
                // later.
                fragment.syncDialog = syncDialog

                FitConstants.source.apply {
                    val baseActivity = fragment.requireActivity() as AppCompatActivity
                    val onSynced = SyncResultHandler(fragment, 6)
                    // This is null when the application is not AppBridge or no value is stored. A
                    // stored 0 counts as no timestamp.
                    val timestamp = (baseActivity.application as? AppBridge)?.getValue("gfit_forward_timestamp",0L) as Long?
                    val time = LocalDateTime.now().atZone(ZoneId.systemDefault())
                    // The window runs from the stored epoch second to now, so a value 3600 below
                    // the current second reads one hour of step counts.
                    if (timestamp != null && timestamp != 0L) {
                        GoogleFitUtils.readStepCountAggregate(baseActivity, timestamp, time.toEpochSecond(), StepSyncCallback(baseActivity, time, onSynced, 1))
                    } else {
                        (baseActivity.application as? AppBridge)?.setValue("gfit_forward_timestamp",time.toEpochSecond())
                        onSynced.invoke(true)
                    }
                }


            }
            2 -> {
                val bundle = JSONObject("{\n" +
                        "                    \"sr_param_name\": \"Step Count (24 Hour)\",\n" +
                        "                    \"sr_eka_id\": \"lb-5279709676\"\n" +
                        "                    }")
                (((fragment.requireActivity().application) as AppBridge).navigateTo(fragment.requireActivity(), "vitals_trend", bundle))

            }
            else -> {
                val params = JSONObject()
                params.put("wflow_id", 3784)
                params.put("skip_profile", true)
                (((fragment.requireActivity().application) as AppBridge)).getNavigationIntent(fragment.requireContext(), "self_assessment", params, IntentDispatcher(fragment, 3) as (Intent, ArrayList<Intent>) -> Unit)

            }
        }
    }
}
