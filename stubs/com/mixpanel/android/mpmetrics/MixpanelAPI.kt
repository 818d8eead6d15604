/*
 * Stand-in for the Mixpanel analytics SDK, which the package registry does not serve. An analytics
 * service is not rebuilt here: this keeps the people properties that the app sets, in memory, one
 * instance per project token. Only the members that the app calls are here.
 */
package com.mixpanel.android.mpmetrics

import android.content.Context

class MixpanelAPI private constructor(val token: String) {

    /** The properties of the current user. */
    class People {
        val properties = LinkedHashMap<String, Any?>()

        fun set(propertyName: String, value: Any?) {
            synchronized(properties) { properties[propertyName] = value }
        }
    }

    val people = People()

    companion object {
        private val instances = HashMap<String, MixpanelAPI>()

        @JvmStatic
        fun getInstance(context: Context, token: String): MixpanelAPI =
            synchronized(instances) { instances.getOrPut(token) { MixpanelAPI(token) } }
    }
}
