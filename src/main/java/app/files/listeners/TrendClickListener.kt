/*
 * Routes clicks on the trend screen by kind. Depending on the branch, it logs an analytics event
 * and then navigates to insights, opens the file picker, opens the pass page, or handles back
 * navigation. The sell-blocker events carry a source built from the activity's srParamName, so
 * each click is reported per parameter.
 */
package app.files.listeners

import android.view.View
import app.analytics.AppUtils
import app.base.AppBridge
import app.ui.compose.handleCtaClick
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import org.json.JSONObject
import java.util.LinkedHashMap

class TrendClickListener(
    val activity: ViewTrendActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Title click: logs with source health_insight_<param> and clickname title_click, then
            // asks the application's AppBridge to open insights_landing. If the application is not
            // an AppBridge, no navigation happens.
            0 -> {
                AppUtils.trackEvent(
                    activity,
                    "Eka Pass Sell Blocker",
                    JSONObject()
                        .put("source", "health_insight_${activity.srParamName}")
                        .put("clickname", "title_click")
                )
                val appBridge = activity.application as? AppBridge
                appBridge?.navigateTo(
                    activity,
                    "insights_landing",
                    null
                )
                return
            }

            // Upload CTA: logs a my_health_clicks event of type upload_cta before opening the
            // picker.
            1 -> {
                AppUtils.trackEvent(
                    activity,
                    "my_health_clicks",
                    JSONObject()
                        .put("type", "upload_cta")
                )
                activity.openFilePicker()
                return
            }

            // Trends card click. For example, an srParamName of hba1c gives the source
            // trends_hba1c. It then opens the eka_pass page with name and source both set to
            // trends.
            2 -> {
                AppUtils.trackEvent(
                    activity,
                    "Eka Pass Sell Blocker",
                    JSONObject()
                        .put("source", "trends_${activity.srParamName}")
                        .put("clickname", "card_click")
                )
                handleCtaClick(
                    activity, CTA(
                        pageId = "eka_pass",
                        params = LinkedHashMap<String, String>().apply {
                            put(
                                "name",
                                "trends"
                            )
                            put(
                                "source",
                                "trends"
                            )
                        }
                    )
                )
                return
            }

            // Logs nothing and leaves back handling to the activity.
            3 -> {
                activity.handleBackNavigation()
                return
            }

            else -> {
                // Any other kind reports a card click with the health_insight source, but opens
                // the same eka_pass CTA as kind 2.
                AppUtils.trackEvent(
                    activity,
                    "Eka Pass Sell Blocker",
                    JSONObject()
                        .put("source", "health_insight_${activity.srParamName}")
                        .put("clickname", "card_click")
                )
                handleCtaClick(
                    activity, CTA(
                        pageId = "eka_pass",
                        params = LinkedHashMap<String, String>().apply {
                            put("name", "trends")
                            put("source", "trends")
                        }
                    )
                )
                return
            }
        }
    }
}
