/*
 * Holds a notification's utm source, medium and campaign, which only this class can set.
 */
package com.cysalix.eka.notification

class Track {
    var utm_source:String? = null
        private set
    var utm_medium:String? = null
        private set
    var utm_campaign:String? = null
        private set
}
