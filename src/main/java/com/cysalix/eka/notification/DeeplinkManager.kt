/*
 * Maps an intent's URI to a page and opens it through OrbiNavigator. A UriMatcher, built once in
 * the companion, recognises a single authority and path, and a match opens web_view with the full
 * link as its url param. No URI, an unmatched URI, or an exception while matching or launching all
 * fall back to launch_page, which opens tab_2 with empty params.
 */
package com.cysalix.eka.notification

import android.app.Activity
import android.content.Intent
import android.content.UriMatcher
import org.json.JSONObject

class DeeplinkManager {
    companion object {
        private const val HOST = "www.host.example"
        private const val APPOINTMENT = 0
        private const val APPOINTMENT_HOST = "appointment.dev.example"

        /**
         * match returns APPOINTMENT for a URI with this authority and path, and NO_MATCH (-1)
         * otherwise.
         */
        private val MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(
               APPOINTMENT_HOST, "/", APPOINTMENT
            )
        }

        fun redirect(activity: Activity, intent: Intent) {
            val uri = intent.data

            try {
                if (uri != null) {
                    when (MATCHER.match(uri)) {
                        APPOINTMENT -> {
                            val param = JSONObject().apply {
                                put("url", uri.toString())
                            }
                            OrbiNavigator(
                                activity,
                                "web_view",
                                param,
                                "deeplink"
                            ).launch()
                        }
                        else -> {
                            launch_page(activity,intent)
                        }
                    }
                }else{
                    launch_page(activity,intent)
                }
            } catch (e: Exception) {
                // An exception from the web_view launch also ends up here, so tab_2 still opens;
                // an exception thrown by launch_page itself propagates.
                launch_page(activity,intent)
            }
        }

        private fun launch_page(activity: Activity, intent: Intent) {

            // The empty object gives tab_2 no parameters.
            val param = JSONObject().apply {
            }

            OrbiNavigator(
                activity,
                "tab_2",
                param,
                "deeplink"
            ).launch()
        }
    }
}
