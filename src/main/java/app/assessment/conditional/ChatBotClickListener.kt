/*
 * Handles a click on the chat bot screen. The action code given at construction picks the
 * behaviour. Action 0 tracks a back event, navigates to the back target of the current response's
 * page CTA and closes the screen. Any other code asks the activity to show its exit dialog.
 */
package app.assessment.conditional

import app.analytics.AppUtils
import android.view.View
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.ui.activity.EkaChatBotActivity
import org.json.JSONObject

class ChatBotClickListener(private val activity: EkaChatBotActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val data = JSONObject()
                // Every key/value pair of the back CTA's params is copied into the navigation
                // payload. With no page CTA, back CTA or params, the payload stays empty.
                val closeCta = activity.response?.pageCta
                if (closeCta != null) {
                    val cta: CTA? = closeCta.back
                    cta?.let {
                        val params: Map<String, Any?>? = it.params

                        params?.let { map ->
                            for ((key, value) in map) {
                                data.put(key, value)
                            }
                        }
                    }
                }
                val data2 = JSONObject()
                data2.put("wflow_id", activity.workflowId)
                // symcheck is true exactly when no workflow id is set.
                data2.put("symcheck", activity.workflowId == null)
                data2.put("type", "back")
                data2.put("container", "conversational")
                AppUtils.trackEvent(activity, "sa_screen_activity", data2)
                (activity.application as AppBridge).navigateTo(
                    activity,
                    activity.response!!.pageCta?.back?.pageId ?: "tab_2", data
                )
                // The back target falls back to "tab_2" when the CTA has no page id. Finishing
                // after navigateTo takes the chat screen off the back stack.
                activity.finish()
            }
            else -> {
                // Any action code other than 0, including unknown ones, opens the exit dialog with
                // a null argument.
                activity.showExitDialog(null)
            }
        }
    }
}
