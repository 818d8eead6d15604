/*
 * Click handler that, depending on kind, logs an analytics event and then passes a CTA describing
 * the next destination to the onClick callback. Kinds 0 to 2 log coin_center_clicks, kind 3 logs
 * profile_clicks, and kinds 4 and 5 log a delete_warning step under separate deletion events. Each
 * branch builds its own JSONObject payload, and the event is tracked before navigation is
 * requested. Any kind above 5 logs nothing and opens a vouchers web page with a toolbar and a
 * title read from a string resource.
 */
package app.home.actioncard

import android.content.Context
import app.analytics.AppUtils
import app.res.strings.UserSession
import com.cysalix.eka.base.model.CTA
import org.json.JSONObject
import com.cysalix.eka.R

class NavigationClickAction(
    val kind: Int,
    val onClick: (CTA) -> Unit,
    val context: Context
) : () -> Unit {
    operator override fun invoke() {
        when (kind) {
            // Need help opens an in-app page, and its context entry is an empty JSON object passed
            // as a string.
            0 -> {
                val j = JSONObject()
                j.put("type", "need_help")
                AppUtils.trackEvent(context, "coin_center_clicks", j)
                onClick.invoke(
                    CTA(
                        type = "zaldelin_page", action = linkedMapOf(
                            "page_type" to
                                "need_help", "context" to "{}"
                        )
                    )
                )
            }

            // Terms open in a web view with only a url, unlike the fallback, which also sends a
            // toolbar flag and a title.
            1 -> {
                val j2 = JSONObject()
                j2.put("type", "terms_and_conditions")
                AppUtils.trackEvent(context, "coin_center_clicks", j2)
                onClick.invoke(
                    CTA(
                        type = "web_view",
                        action = linkedMapOf(
                            "url" to
                                "https://info.vendor.example/services/coins-terms-and-conditions"
                        )
                    )
                )
            }

            // Watch video asks for the coins animation screen in its intro mode.
            2 -> {
                val j3 = JSONObject()
                j3.put("type", "watch_video")
                AppUtils.trackEvent(context, "coin_center_clicks", j3)
                onClick.invoke(
                    CTA(
                        type = "eka_coins_anim", action = linkedMapOf(
                            "coinsAnimationScreen" to
                                "intro"
                        )
                    )
                )
            }

            // Only a current user whose type equals 1 gets the account target. A null user, a null
            // type or any other type falls through to the profile target. The early return stops
            // the delete_profile event from firing as well.
            3 -> {
                val data = UserSession.getCurrentUser()
                if (data != null) {
                    val type = data.type
                    if (type != null && type == 1) {
                        val j4 = JSONObject()
                        j4.put("type", "delete_account")
                        AppUtils.trackEvent(context, "profile_clicks", j4)
                        onClick.invoke(CTA(pid = "user_account"))
                        return
                    }
                }
                val j5 = JSONObject()
                j5.put("type", "delete_profile")
                AppUtils.trackEvent(context, "profile_clicks", j5)
                onClick.invoke(CTA(pid = "user_profile"))
            }

            // Kinds 4 and 5 differ only in event name and workflow id, 3818 here against 3819
            // below. Both send skip_profile as the string true.
            4 -> {
                val j6 = JSONObject()
                j6.put("step", "delete_warning")
                AppUtils.trackEvent(context, "account_deletion", j6)
                onClick.invoke(
                    CTA(
                        type = "self_assessment", action = linkedMapOf(
                            "wflow_id" to "3818",
                            "skip_profile" to "true"
                        )
                    )
                )
            }

            5 -> {
                val j7 = JSONObject()
                j7.put("step", "delete_warning")
                AppUtils.trackEvent(context, "profile_deletion", j7)
                onClick.invoke(
                    CTA(
                        type = "self_assessment", action = linkedMapOf(
                            "wflow_id" to "3819",
                            "skip_profile" to "true"
                        )
                    )
                )
            }

            else -> onClick.invoke(
                CTA(
                    type = "web_view", action = linkedMapOf(
                        "url" to
                            "https://www.vendor.example/my-earned-vouchers", "toolbar" to "true",
                        "title" to context.getString(R.string.rewards_osl)
                    )
                )
            )
        }
    }
}
