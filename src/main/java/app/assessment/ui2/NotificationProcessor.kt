package app.assessment.ui2

import com.cysalix.eka.OrbiApp
import com.cysalix.eka.base.model.Notification
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.notification.EkaNotificationManager

/** Shows the notifications that an assessment page hands back as the app's system notifications. */
object NotificationProcessor {
    fun handle(notifications: List<Notification?>?) {
        notifications?.filterNotNull()?.forEach {
            EkaNotificationManager.sendNotification(OrbiApp.instance, NotificationModel(null, null, it))
        }
    }
}
