/*
 * Sends a Health Connect install prompt: the title and body strings come from the worker's
 * application context, the navigation data carries pid health_connect, and the Gson JSON of the
 * model goes to AppBridge.notify.
 */
package app.healthconnect.notify

import app.resource.StringResources
import com.google.gson.Gson
import app.base.AppBridge
import com.cysalix.eka.base.model.NavigationData
import com.cysalix.eka.base.model.Notification
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.device.common.HealthConnectWorker

class HealthConnectInstallNotifier(private val worker: HealthConnectWorker) {
    /**
     * applicationContext must implement AppBridge, otherwise run throws ClassCastException.
     */
    suspend fun run() {
        // Only pid is filled in; the other NavigationData argument and the second
        // NotificationModel argument are both null.
        val action = NavigationData(pid = "health_connect", null)
        // Resources are resolved at call time, so the notification text follows the context's
        // current configuration.
        val notification = Notification(
            title = worker.applicationContext.getString(StringResources.health_connect_install_notif_title),
            body = worker.applicationContext.getString(StringResources.health_connect_install_notif_body)
        )
        (worker.applicationContext as AppBridge).notify(Gson().toJson(NotificationModel(navigationData = action, null, notification = notification)).toString(), worker.applicationContext)
    }
}
