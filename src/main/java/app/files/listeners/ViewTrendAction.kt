/*
 * Runs one of the trend screen's actions against a ViewTrendActivity, selected by the integer case
 * given at construction. Case 0 opens an item sheet. Cases 1 and 2 report a refused permission,
 * with a toast or with a snackbar whose Settings action uses FooterClickListener. Every other case
 * records a leaderboard click and then navigates through the application.
 */
package app.files.listeners

import android.widget.Toast
import app.analytics.AppUtils as AnalyticsTracker
import app.state.ItemStateHolder
import app.ui4.FooterClickListener
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import org.json.JSONObject
import com.google.android.material.snackbar.Snackbar

/**
 * Cases 3 and else behave the same. The cast to AppBridge throws ClassCastException if the
 * Application does not implement it.
 */
class ViewTrendAction( val activity : ViewTrendActivity , val  case : Int ) : ( ) -> Unit {

    override fun invoke() {
        when( case ) {
            // Case 0 opens the upload options sheet once the permission is granted.
            0-> { ItemStateHolder( activity , null ).open(true, false, false, true, true, null)
            return}
            1 -> {
                Toast.makeText(
                    activity,
                    "Permissions not granted by the user.", Toast.LENGTH_SHORT
                )
                    .show()
                return
            }
            2 -> {
                // A duration of -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until it is
                // dismissed or its action is tapped.
                val snackbar = Snackbar.make(
                    activity.binding.root,
                    "Please enable permissions.",
                    -2
                )
                snackbar.setAction("Settings", FooterClickListener(activity, 0))
                snackbar.show()
                return
            }
            3 -> {
                // The event is sent before navigation, so it is recorded even if the AppBridge
                // cast below throws.
                AnalyticsTracker.trackEvent(
                    activity,
                    "steps_trend_landing_clicks",
                    JSONObject().put( "type", "leaderboard" )
                )
                (activity.application as AppBridge).navigateTo(
                    activity, "leaderboard", null
                )
                return

            }
            else -> {

                AnalyticsTracker.trackEvent(
                    activity,
                    "steps_trend_landing_clicks",
                    JSONObject().put( "type", "leaderboard" )
                )

                (activity.application as AppBridge).navigateTo(
                    activity, "leaderboard", null
                )
            }

        }
    }
}
