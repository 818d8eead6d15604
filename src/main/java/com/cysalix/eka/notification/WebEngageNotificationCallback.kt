/*
 * Receives WebEngage push notification callbacks. Received data passes through unchanged and a tap
 * on the notification body returns false. An action button tap is logged in debug builds and
 * returns true only when the pressed button is a dismissing one. The shown and dismissed callbacks
 * do nothing.
 */
package com.cysalix.eka.notification

import android.content.Context
import android.util.Log
import com.cysalix.eka.BuildConfig
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks

class WebEngageNotificationCallback:PushNotificationCallbacks {
    override fun onPushNotificationReceived(context: Context?, pushNotificationData: PushNotificationData?): PushNotificationData {
        // A null argument throws here.
        return pushNotificationData!!
    }

    override fun onPushNotificationClicked(context: Context?, pushNotificationData: PushNotificationData?): Boolean {
        return false
    }

    override fun onPushNotificationActionClicked(context: Context?, pushNotificationData: PushNotificationData?, buttonId: String?): Boolean {
        // The log names only the first action's text, whichever button was pressed. Example:
        // pressing a "Close" button whose id equals buttonId returns true, pressing "View" returns
        // false, and null data returns false.
        val s = ("notification clicked Button id - "+ buttonId + ", data - " + (pushNotificationData?.actions?.get(0)?.text))
        if (BuildConfig.DEBUG)Log.e("Webengage:",s)
        // A click on a dismissing button is reported as handled
        return pushNotificationData?.actions?.any { (it.text.equals("ignore", ignoreCase = true) || it.text.equals("close", ignoreCase = true) || it.text.equals("dismiss", ignoreCase = true) || it.text.equals("cancel", ignoreCase = true)) && it.id.equals(buttonId) } == true
    }

    override fun onPushNotificationShown(context: Context?, pushNotificationData: PushNotificationData?) {}

    override fun onPushNotificationDismissed(context: Context?, pushNotificationData: PushNotificationData?) {}
}
