/*
 * Groups a scheduled notification's service name, payload, tracking fields and schedule, which
 * only this class can set.
 */
package com.cysalix.eka.notification

class NotificationSchedule {
    val msg_id = ""
    var service:String? = null
        private set

    var payload:NotificationPayload? = null
        private set

    var track:Track? = null
        private set

    var schedule:Schedule? = null
        private set
}
