/*
 * Fills the BPM streak widget's RemoteViews and pushes them to the AppWidgetManager under
 * widgetId. Only the fetch runs on the IO dispatcher; all view updates run on the caller's context
 * once it returns. Every branch ends with updateAppWidget, so the tile always shows the outcome of
 * the latest call.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.RemoteViews
import signals.SignalUploadRepository
import signals.fetchStreaks
import com.cysalix.eka.R.id as IdRes
import com.cysalix.bpm.ui.appwidget.BpmStreakWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * `suspend` body that paints a single home-screen tile for the BPM
 * streak widget. Strict execution order:
 *
 *   1. Construct a [SignalUploadRepository].
 *   2. Hop on IO and run [fetchStreaks] with it.
 *   3. Branch on result:
 *        a. null    → "--" and "Widget will be updated shortly",
 *        b. success → value, timestamp and a status icon per weekday,
 *        c. failure → "Log in to view activity" placeholder.
 */
suspend fun updateBpmWidget(
    views: RemoteViews,
    manager: AppWidgetManager,
    widgetId: Int,
    widget: BpmStreakWidget,
) {
    val delegate = SignalUploadRepository()

    // withContext suspends the caller until the fetch completes and then resumes on the caller's
    // dispatcher.
    val response = withContext(Dispatchers.IO) {
        fetchStreaks(delegate)
    }

    if (response != null) {
        if (response.success) {
            val details = response.details
            // A missing reading or time clears its text rather than showing the "--" placeholder
            // used when there is no response.
            if (details.lastBpm == null) {
                views.setTextViewText(IdRes.widget_bpm_value_text, "")
            } else {
                views.setTextViewText(IdRes.widget_bpm_value_text, details.lastBpm.toString())
            }
            if (details.lastBpmAt == null) {
                views.setTextViewText(IdRes.widget_bpm_timestamp, "")
            } else {
                views.setTextViewText(IdRes.widget_bpm_timestamp, details.lastBpmAt.toString())
            }
            // This makes the weekday row visible again, because the failure and no-response
            // branches set it to INVISIBLE.
            views.setInt(IdRes.widget_bpm_check_box_layout, "setVisibility", View.VISIBLE)

            // The "BPM" label appears only when both the reading and its time are present.
            if (details.lastBpmAt != null && details.lastBpm != null) {
                views.setTextViewText(IdRes.widget_bpm_text, "BPM")
            } else {
                views.setTextViewText(IdRes.widget_bpm_text, "")
            }

            val days = details.streak
            if (days != null) {
                // Index 0 maps to Monday through index 6 to Sunday. Entries past seven are
                // ignored, and a shorter list leaves the later days unchanged: a list of three
                // sets only Monday to Wednesday.
                for ((idx, dayFlag) in days.withIndex()) {
                    // Each day's value is converted to an Int before it is passed to
                    // setStatusImage.
                    val flag = dayFlag.toInt()
                    when (idx) {
                        0 -> widget.setStatusImage(flag, views, IdRes.widget_mon_check)
                        1 -> widget.setStatusImage(flag, views, IdRes.widget_tue_check)
                        2 -> widget.setStatusImage(flag, views, IdRes.widget_wed_check)
                        3 -> widget.setStatusImage(flag, views, IdRes.widget_thu_check)
                        4 -> widget.setStatusImage(flag, views, IdRes.widget_fri_check)
                        5 -> widget.setStatusImage(flag, views, IdRes.widget_sat_check)
                        6 -> widget.setStatusImage(flag, views, IdRes.widget_sun_check)
                        else -> Unit
                    }
                    // The views are pushed after each day, so the tile can update once per day as
                    // well as at the end.
                    manager.updateAppWidget(widgetId, views)
                }
            }
            // This final push also covers a null streak, when the loop never runs.
            manager.updateAppWidget(widgetId, views)
        } else {
            views.setTextViewText(IdRes.widget_bpm_value_text, "")
            views.setTextViewText(IdRes.widget_bpm_timestamp, "")
            views.setTextViewText(IdRes.widget_bpm_text, "Log in to view activity")
            // INVISIBLE hides the weekday icons but, unlike GONE, keeps their space in the layout.
            views.setInt(IdRes.widget_bpm_check_box_layout, "setVisibility", View.INVISIBLE)
            manager.updateAppWidget(widgetId, views)
        }
    } else {
        views.setTextViewText(IdRes.widget_bpm_value_text, "--")
        views.setTextViewText(IdRes.widget_bpm_timestamp, "Widget will be updated shortly")
        views.setInt(IdRes.widget_bpm_check_box_layout, "setVisibility", View.INVISIBLE)
        manager.updateAppWidget(widgetId, views)
    }
}
