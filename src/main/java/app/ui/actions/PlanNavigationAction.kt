/*
 * Opens a plan screen and, depending on kind, logs a card click. Navigation goes through the
 * AppBridge found behind the Activity's application context, which is given pid and params. Kind
 * decides whether the super_top_up_card_click event is sent and whether it comes before or after
 * navigation.
 */
package app.ui.actions

import android.app.Activity
import android.content.Context
import app.analytics.AppUtils as Analytics
import app.base.AppBridge
import org.json.JSONObject

/*
 * Navigates to a plan screen through the application's [AppBridge]; some kinds also log the card click.
 */
class PlanNavigationAction(
    val context: Context,
    val pid: String,
    val params: JSONObject,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // If context is not an Activity, or its application context is not an AppBridge, the
            // safe calls stop and no screen opens. In that case the inner context as Activity is
            // never evaluated.
            0 -> ((context as? Activity)?.applicationContext as? AppBridge)?.navigateTo(context as Activity, pid, params)
            1 -> {
                ((context as? Activity)?.applicationContext as? AppBridge)?.navigateTo(context as Activity, pid, params)
                Analytics.trackEvent(
                    context,
                    "super_top_up_card_click",
                    JSONObject().put("source", "explore_plans")
                )
            }
            // Kind 2 logs before navigating and kind 1 logs after. Both send the same event and
            // source, and the event is sent even when navigation is skipped.
            2 -> {
                Analytics.trackEvent(
                    context,
                    "super_top_up_card_click",
                    JSONObject().put("source", "explore_plans")
                )
                ((context as? Activity)?.applicationContext as? AppBridge)?.navigateTo(context as Activity, pid, params)
            }
            else -> ((context as? Activity)?.applicationContext as? AppBridge)?.navigateTo(context as Activity, pid, params)
        }
    }
}
