package notificationcontent

import com.cysalix.eka.base.model.CTA

/** What a scheduled notification shows: its texts, sound, image, actions and how long it stays pinned. */
data class NotificationContent(
    val title: String? = null,
    val body: String? = null,
    val sound: String? = null,
    val img: String? = null,
    val notificationActions: NotificationActions? = null,
    val sticky: Boolean? = null,
    val stickyExp: Int? = null,
)

/** The CTAs of a notification: a tap on its body (main) and its two buttons. */
data class NotificationActions(
    val main: CTA? = null,
    val primary: CTA? = null,
    val sec: CTA? = null,
)
