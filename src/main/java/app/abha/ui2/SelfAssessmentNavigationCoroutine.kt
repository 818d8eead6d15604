/*
 * After a 500 ms delay, asks the app's AppBridge to navigate to the self_assessment route with a
 * fixed JSON payload, then records has_navigated as true. Any exception is logged instead of
 * propagating.
 */
package app.abha.ui2

import android.util.Log
import app.base.AppBridge
import app.res.strings.SecurePreferences
import kotlinx.coroutines.delay
import org.json.JSONObject
import talrovan.TalroVanFragment

internal suspend fun selfAssessmentNavigation(
    fragment   : TalroVanFragment,
    preferences: SecurePreferences
) {
    delay(500)
    try {
        val payload = JSONObject().apply {
            put("wflow_id", 3782)
            put("container", "widget")
            put("skip_profile", true)
        }
        (fragment.requireActivity().application as AppBridge).getNavigationIntent(
            fragment.requireContext(),
            "self_assessment",
            payload,
            IntentLauncher(fragment, 5)
        )
        // Skipped when the navigation call throws.
        SecurePreferences.commitValue(true, "has_navigated")
    } catch (e: Exception) {
        Log.e("Navigation", "Error during navigation", e)
    }
}
