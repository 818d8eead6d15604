/*
 * Keeps the application and a Firebase Realtime Database client, and attaches one shared
 * NotificationSyncer as a value listener on the current user's local notification path.
 */
package notifications

import android.app.Application
import com.google.firebase.database.FirebaseDatabase
import app.notification.sync.NotificationSyncer
import app.res.strings.UserSession

object PatientNotifications {
    val TAG = PatientNotifications::class.simpleName
    private val view = NotificationSyncer(0)
    val client = FirebaseDatabase.getInstance()

    /** The application whose context the notifications are shown in; set when the launchpad starts. */
    lateinit var application: Application

    /**
     * Must run before anything reads application, or the lateinit access throws.
     */
    fun initialize(application: Application) {
        this.application = application
    }

    fun subscribe() {
        // With no current user, the string template writes "null" into the path.
        val path = "patient/local_notification/${UserSession.getCurrentUser()?.uuid}"
        client.getReference(path).addValueEventListener(view)
    }
}
