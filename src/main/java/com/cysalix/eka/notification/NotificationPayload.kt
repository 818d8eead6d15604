/*
 * Holds the fields of one notification's payload, which outside code can read but only this class
 * can set.
 */
package com.cysalix.eka.notification

class NotificationPayload {
    var t:String? = null
        private set
    var b:String? = null
        private set
    var sound:String? = null
        private set
    var img:String? = null
        private set
    var sticky:Boolean? = null
        private set
    var sticky_exp:Int? = null
        private set
    var ctas:Actions? =null
        private set
}
