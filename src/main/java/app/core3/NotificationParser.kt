/*
 * Turns a notification JSON payload into a NotificationModel with Gson. It then logs a
 * notificationReceived analytics event and posts the notification, both against the app instance.
 */
package app.core3

import app.analytics.AppUtils
import com.google.gson.Gson
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.notification.EkaNotificationManager
import analytics.toEventJson

class NotificationParser(private val json: String) {
    fun parse() {
        // Malformed JSON makes Gson throw here, so then neither the event nor the notification is
        // sent.
        val notificationModel = Gson().fromJson(json, NotificationModel::class.java)
        val gtoJson = toEventJson(notificationModel)

        AppUtils.trackEvent(AppContext.getAppInstance(), "notificationReceived", gtoJson)
        EkaNotificationManager.sendNotification(AppContext.getAppInstance(), notificationModel)
    }
}
