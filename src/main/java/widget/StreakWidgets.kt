package widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.cysalix.bpm.ui.appwidget.BpmStreakWidget

/**
 * Redraws every BPM streak widget on the home screen: the placed widget ids are handed to
 * [BpmStreakWidget] in an update broadcast, so its onUpdate fetches and paints each tile again.
 */
object StreakWidgets {
    fun updateStreakWidgets(context: Context) {
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, BpmStreakWidget::class.java))
        // No widget placed: nothing to redraw.
        if (ids.isEmpty()) return
        val intent = Intent(context, BpmStreakWidget::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }
}
