/*
 * Click handler that picks one of three navigations by kind, all to "zaldelin_page" with the same
 * params. Kinds 1 and higher first log a "profile_click" event whose type property tells
 * appointment history from order history.
 */
package app.home

import android.app.Activity
import android.content.Context
import app.analytics.AppUtils
import app.core3.AppContext
import org.json.JSONObject

internal class HistoryNavigationAction(
    private val context: Context,
    private val params: JSONObject,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Only kind 0 goes through ExploreHomeScreens.openExploreEkaPage. The other branches
        // navigate through the app instance after tracking.
        when (kind) {
            0 -> {
                // Open the zaldelin page without tracking a profile click
                ExploreHomeScreens.openExploreEkaPage(
                    context,
                    "zaldelin_page",
                    params
                )
            }
            1 -> {
                // Profile appointment history
                val eventProps = JSONObject().apply {
                    put("type", "appointment_history")
                }
                AppUtils.trackEvent(context, "profile_click", eventProps)
                // context is cast to Activity here, so a non-Activity context throws
                // ClassCastException. Kind 0 needs no such cast.
                AppContext.getAppInstance().navigateTo(
                    context as Activity,
                    "zaldelin_page",
                    params
                )
            }
            else -> {
                // Profile order history
                val eventProps = JSONObject().apply {
                    put("type", "order_history")
                }
                AppUtils.trackEvent(context, "profile_click", eventProps)
                AppContext.getAppInstance().navigateTo(
                    context as Activity,
                    "zaldelin_page",
                    params
                )
            }
        }
    }
}
