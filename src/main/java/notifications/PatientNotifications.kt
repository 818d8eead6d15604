package notifications

import com.google.firebase.database.FirebaseDatabase
import notificationsync.ChangeListenerAndNotificationSync
import app.res.strings.UserSession

object PatientNotifications {
    val TAG = PatientNotifications::class.simpleName
    private val view = ChangeListenerAndNotificationSync()
    private val client = FirebaseDatabase.getInstance()
    fun subscribe() {
        val path = "patient/local_notification/${UserSession.getCurrentUser()?.uuid}"
        // The listener stays attached after subscribe returns and receives every later change at
        // this path.
        client.getReference(path).addValueEventListener(view)
    }
}
