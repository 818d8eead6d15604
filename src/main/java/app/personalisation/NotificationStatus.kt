package app.personalisation

/** Where a stored local reminder stands: stored, given an alarm, or shown. */
enum class NotificationStatus(val status: Int) {
    CREATED(0),
    SCHEDULED(1),
    DELIVERED(2),
}
