/*
 * Receives WebEngage in-app message callbacks. On a click it finds the action whose actionEId
 * matches the clicked actionId and reads that action's link. It then sends an "inAppClicked"
 * analytics event with the button text, page id, title and description. Finally it opens the page
 * through OrbiNavigator with source "notification". Prepared data passes through unchanged, and
 * the shown and dismissed callbacks do nothing.
 */
package com.cysalix.eka.notification

import app.analytics.AppUtils
import android.content.Context
import android.util.Base64
import com.webengage.sdk.android.actions.render.InAppNotificationData
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks
import app.core3.AppContext
import org.json.JSONObject
import java.net.URLDecoder

class WebEngageInAppMessageCallback: InAppNotificationCallbacks {
    override fun onInAppNotificationPrepared(context: Context?, inAppNotificationData: InAppNotificationData?): InAppNotificationData {
        // The data is returned unchanged, and a null argument throws here.
        return inAppNotificationData!!
    }

    override fun onInAppNotificationShown(context: Context?, inAppNotificationData: InAppNotificationData?) {}

    override fun onInAppNotificationClicked(context: Context?, inAppNotificationData: InAppNotificationData?, actionId: String?): Boolean {
        // Any exception here is caught at the end of the block, so the method returns false. This
        // covers bad JSON, bad Base64 and failed navigation.
        try {
            val actionsArray = inAppNotificationData?.data?.optJSONArray("actions")
            if (actionsArray != null) {
                for (i in 0 until actionsArray.length()) {
                    val action = actionsArray.getJSONObject(i)
                    // optString gives "" for a missing actionEId, and equals with a null actionId
                    // is false, so a null actionId matches no action.
                    if (action.optString("actionEId").equals(actionId)) {
                        // A missing actionLink gives "", which has neither prefix, so the loop
                        // moves on to the next action.
                        val url = action.optString("actionLink")
                        // A link carries either a plain page id ("pid_") or Base64 JSON with the page id and its params ("cta_")
                        if (url.replace("w://p/open_url_in_browser/", "").startsWith("pid_")) {
                            val pid = url.replace("w://p/open_url_in_browser/","").replace("pid_", "")
                            val eventData = JSONObject()
                            eventData.put("cta", action.optString("actionText"))
                            eventData.put("pid", pid)
                            eventData.put("title", inAppNotificationData?.data?.optString("title"))
                            eventData.put("description", inAppNotificationData?.data?.optString("description"))
                            AppUtils.trackEvent(AppContext.getAppInstance(), "inAppClicked", eventData)
                            OrbiNavigator.navigateTo(
                                context = AppContext.getAppInstance(),
                                pageId = pid,
                                params = null,
                                source = "notification"
                            )
                            // Returning true reports the click as handled.
                            return true
                        }

                        if (url.replace("w://p/open_url_in_browser/","").startsWith("cta_")) {
                            val pid_encode = url.replace("w://p/open_url_in_browser/","").replace("cta_", "")
                            // The text after "cta_" is URL-decoded first and then Base64-decoded.
                            // The result must parse as a JSON object.
                            val bytes = Base64.decode(URLDecoder.decode(pid_encode, "UTF-8"), Base64.DEFAULT)
                            val originalString = String(bytes)
                            val args = JSONObject(originalString)
                            val pid = args.optString("pid")
                            // pid is removed so args holds only the page parameters. Example:
                            // {"pid":"offer","code":"X"} gives pid "offer" and args {"code":"X"}.
                            // If there is no pid key, the page id is "".
                            args.remove("pid")

                            val eventData = JSONObject()
                            eventData.put("cta", action.optString("actionText"))
                            eventData.put("pid", pid)
                            eventData.put("params", args)
                            eventData.put("title", inAppNotificationData?.data?.optString("title"))
                            eventData.put("description", inAppNotificationData?.data?.optString("description"))
                            AppUtils.trackEvent(AppContext.getAppInstance(), "inAppClicked", eventData)
                            OrbiNavigator.navigateTo(
                                context = AppContext.getAppInstance(),
                                pageId = pid,
                                params = args,
                                source = "notification"
                            )
                            return true
                        }
                    }
                }
            }
        }
        catch (e:Exception){}
        // Reached when no action matches, when the matching link has neither prefix, or after a
        // caught exception.
        return false
    }

    override fun onInAppNotificationDismissed(context: Context?, inAppNotificationData: InAppNotificationData?) {}
}
