/*
 * Holds a notification schedule: its interval list and its ed value, which only this class can
 * set.
 */
package com.cysalix.eka.notification

class Schedule {
    var intervals: List<Interval>? = null
        private set
    var ed: Long? = null
        private set

}
