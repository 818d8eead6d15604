/*
 * Holds fields readable anywhere but settable only within the class; nid is fixed at "0".
 */
package com.cysalix.eka.notification

class Interval {
    val nid = "0"

    var at: Long? = null
        private set

    var i: Long = 0
        private set

    var ig: String? = null
        private set

    var r: Boolean? = null
        private set


}
