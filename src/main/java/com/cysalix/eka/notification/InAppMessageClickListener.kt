/*
 * Opens the screen named by an in-app message's "pid" custom data with its "params" JSON when
 * clicked, using "notification" as the navigation source.
 */
package com.cysalix.eka.notification

import com.cysalix.eka.OrbiApp
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import org.json.JSONObject

class InAppMessageClickListener (

) : FirebaseInAppMessagingClickListener {
    override fun messageClicked(model: InAppMessage, action: Action) {
        val screenName = model.data?.get("pid")
        val paramsStr = model.data?.get("params")
        var params = JSONObject()
        // Missing or malformed params fall back to an empty JSONObject rather than blocking
        // navigation.
        if (!paramsStr.isNullOrEmpty()) {
            try {
                params = JSONObject(paramsStr)
            } catch (e: Exception) {
                // Ignore
            }
        }
        // Without a pid, the click does nothing.
        if (!screenName.isNullOrEmpty()) {
            OrbiNavigator.navigateTo(
                OrbiApp.instance,
                screenName, params, "notification"
            )
        }
    }
}
