/*
 * Runs the two steps of removing or updating an ABHA link. Mode 1 records a remove_abha_profile
 * event, marks the pending operation as ABHA_DELETE and runs the action. Mode 0 is the confirm
 * step: it reads that operation and either saves the link preference or, for a delete, opens the
 * self_assessment flow.
 */
package app.abha.callbacks

import app.base.AppBridge
import eka.care.uhi.data.remote.model.request.AbhaSettingsSetLinkPrefReq
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity
import org.json.JSONObject

class AbhaSettingsDeleteCallback(
    private val activity: AbhaSettingsActivity,
    private val action: () -> Any?,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Because mode 1 sets operation to ABHA_DELETE before running its action, a later
                // mode 0 call goes to the else branch.
                if (activity.viewModel.operation.value != UnlinkAction.ABHA_DELETE) {
                    action.invoke()
                    // The action runs first, then the request is built from the view model's
                    // current oid, healthId and autoLinkPref values.
                    activity.viewModel.setLinkPref(AbhaSettingsSetLinkPrefReq(activity.viewModel.oid, activity.viewModel.healthId, activity.viewModel.autoLinkPref.value))
                } else {
                    (activity.application as? AppBridge)?.getNavigationIntent(activity, "self_assessment", JSONObject().apply {
                        // For a delete, the self_assessment intent is started by a plain
                        // startActivity (mode 2). Nothing happens if the application is not
                        // AppBridge.
                        put("wflow_id", 3790)
                        put("skip_profile", true)
                    }, AbhaSettingsIntentCallback(activity, 2))
                }
            }
            else -> {
                activity.viewModel.settingsJson.value = JSONObject().put("type", "remove_abha_profile")
                // This is set before action runs, so anything the action triggers already sees the
                // delete operation.
                activity.viewModel.operation.value = UnlinkAction.ABHA_DELETE
                action.invoke()
            }
        }
    }
}
