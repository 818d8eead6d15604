/*
 * Applies values pushed to the assessment list screen by the action code fixed at construction.
 * Code 0 shows an error message and closes the screen, and 1 toggles the progress bar. Any other
 * code handles the list response. A response with a default CTA redirects away instead of listing:
 * instant apps start the self-assessment activity, and other apps navigate through the app bridge.
 * Otherwise the activity's assessment list is replaced and the adapter refreshed.
 */
package app.assessment.conditional

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.base.AppBridge
import functions.ValueCallback
import com.cysalix.eka.engagement.assessment.model.response.SAListResponse
import com.cysalix.eka.engagement.assessment.ui.activity.SaListActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
import org.json.JSONObject

class SaListObserver(
    private val activity: SaListActivity,
    private val action: Int
) : ValueCallback {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val message = value as String
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                activity.finish()
            }
            1 -> {
                // The value must be a non-null Boolean. True shows the progress bar, and false
                // hides it and removes it from layout.
                if (value as Boolean) {
                    activity.binding.progress.visibility = View.VISIBLE
                } else {
                    activity.binding.progress.visibility = View.GONE
                }
            }
            else -> {
                val response = value as SAListResponse?
                val defaultCTA = response?.data?.defaultCTA
                if (defaultCTA != null) {
                    val data = JSONObject()
                    // The CTA params become a JSON payload. It is sent as the "params" extra
                    // string in an instant app, or as the navigation data otherwise.
                    defaultCTA.params?.let { map ->
                        for ((key, value) in map) {
                            data.put(key, value)
                        }
                    }
                    // Instant apps start SelfAssessmentActivity directly. Otherwise the bridge
                    // navigates to the CTA's page id, or to "home" when it has none.
                    if ((activity.application as AppBridge).isInstantApp()) {
                        val intent = Intent(
                            activity,
                            SelfAssessmentActivity::class.java
                        )
                        intent.putExtra("params", data.toString())
                        activity.startActivity(intent)
                    } else {
                        (activity.application as AppBridge).navigateTo(
                            activity,
                            defaultCTA.pageId ?: "home",
                            data
                        )
                    }
                    // The list screen closes after either redirect.
                    activity.finish()
                } else {
                    val assessments = activity.assessments
                    // Clearing first makes this a replacement, not an append. A null response or
                    // null assessment list leaves the list empty.
                    assessments.clear()

                    response?.data?.assessments?.let {
                        assessments.addAll(it)
                    }
                    activity.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
