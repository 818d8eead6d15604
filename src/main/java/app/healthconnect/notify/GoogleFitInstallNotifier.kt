/*
 * Builds a Health Connect install notification from the worker's application context, serializes
 * it to JSON with Gson, and hands that string with the context to AppBridge.notify.
 */
package app.healthconnect.notify

import app.resource.StringResources
import com.google.gson.Gson
import app.base.AppBridge
import com.cysalix.eka.base.model.NavigationData
import com.cysalix.eka.base.model.Notification
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.device.common.GoogleFitWorker

class GoogleFitInstallNotifier(private val recorder: GoogleFitWorker) {
    /**
     * applicationContext must implement AppBridge, otherwise run throws ClassCastException.
     */
    suspend fun run() {
        // Only pid is set here; the second NavigationData argument is passed as null, as is the
        // second NotificationModel argument below.
        val action = NavigationData(pid = "health_connect", null)
        // Title and body are looked up from string resources on each run, so they follow the
        // context's current configuration.
        val notification = Notification(
            title = recorder.applicationContext.getString(StringResources.health_connect_install_notif_title),
            body = recorder.applicationContext.getString(StringResources.health_connect_install_notif_body)
        )
        (recorder.applicationContext as AppBridge).notify(Gson().toJson(NotificationModel(navigationData = action, null, notification = notification)).toString(), recorder.applicationContext)
    }
}
