/*
 * Holds the notification repository and a state flow typed Any, starting at ChatStatusOffline;
 * NotificationsLoadJob later writes NotificationsData or ChatStatusOnline into it.
 */
package app.obvolio

import android.app.Application
import androidx.lifecycle.ViewModel
import com.cysalix.eka.notification.NotificationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.messaging.ChatStatusOffline

class NotificationViewModel(app: Application) : ViewModel() {
    val repository = NotificationRepository()
    val notificationsState = MutableStateFlow<Any>(ChatStatusOffline.INSTANCE)
    val notifications = notificationsState.asStateFlow()
}
