package com.bumptech.glide

import app.res.strings.SecurePreferences
import app.shell.ApplicationHolder

/**
 * The headers that the app's API calls carry (the web pages get the same through
 * WebAppBridge.getHeaders): the stored session token as "auth", when there is one, and the
 * client id. The network interceptors add the device id to them.
 */
object HeaderFactory {
    @JvmStatic
    fun buildHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        val prefs = SecurePreferences.preferencesFactory.getSecurePreferences(ApplicationHolder.getContext())
        prefs.getSessionToken()?.takeIf { it.isNotEmpty() }?.let { headers["auth"] = it }
        headers["client-id"] = "androidp"
        return headers
    }
}
