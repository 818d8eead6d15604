/*
 * Turns incoming FCM data messages into a NotificationModel, reports them to analytics, drops
 * same-day duplicates, stores the rest in the local notification table and displays them, and
 * forwards new FCM tokens to WebEngage and local storage. Messages whose source is WebEngage are
 * first flattened from the "custom" key/value array inside "message_data". The model is then built
 * either from flat keys or from the JSON strings under "notification", "data" and "track". A
 * delivery URL in the tracking data is reported through a NotificationTracker work request.
 * WebEngage messages are handed back to the WebEngage SDK for display; all others go through
 * EkaNotificationManager.
 */
package com.cysalix.eka.notification

import analytics.toEventJson
import android.media.MediaPlayer
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.cysalix.eka.OrbiApp
import com.cysalix.eka.R
import com.cysalix.eka.base.model.NavigationData
import com.cysalix.eka.base.model.Notification
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.base.model.TrackingModel
import com.cysalix.eka.utility.AppDatabase
import com.webengage.sdk.android.WebEngage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.HashMap
import logging.LogConfig
import org.json.JSONArray
import org.json.JSONObject
import app.records.ui2.putPreferenceValue
import app.res.strings.SecurePreferences
import app.analytics.AppUtils

class FcmNotificationService : FirebaseMessagingService() {

    /**
     * Builds a flat map from the "custom" array in the WebEngage "message_data" JSON, taking each
     * entry's "key" and "value"; a parse error ends the loop and returns whatever was collected,
     * possibly an empty map.
     */
    private fun getCustomDataMapFromWebEngage(dataMap: Map<String, String>): Map<String, String> {
        val map = HashMap<String, String>()

        try {
            val message = JSONObject(dataMap["message_data"])
            var paramsArray: JSONArray? = null

            // For all types of push notifications, look for "custom" JSON object
            if (message.optJSONArray("custom").also { paramsArray = it } != null) {
                if (paramsArray!!.length() > 0) {
                    val size = paramsArray!!.length()
                    for (i in 0 until size) {
                        val jsonObject: JSONObject = paramsArray!!.getJSONObject(i)
                        // A key that appears twice keeps the value from the later array entry.
                        map[jsonObject.getString("key")] = jsonObject.getString("value")
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return map
    }

    // Combined check for if the fcm message is from webengage or not
    private fun isFromWebEngage(dataMap: Map<String, String>): Boolean {
        // The source comparison ignores case, so "WebEngage" and "WEBENGAGE" both count; a missing
        // "source" key means not from WebEngage.
        return if (dataMap.containsKey("source")) {
            "webengage".equals(dataMap["source"], true)
        } else {
            false
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            if (LogConfig.enabled) Log.d(TAG, "From: " + message.from)

            // Messages with an empty data payload are ignored entirely.
            if (message.data.isNotEmpty()) {
                val dataMap = message.data

                // If the message is NOT from WebEngage, it is simply the dataMap
                // If it is from webengage, we have to convert the data map
                val processedDataMap: Map<String, String> =
                    if (isFromWebEngage(dataMap)) getCustomDataMapFromWebEngage(dataMap) else message.data

                var notification: Notification? = null
                var navData: NavigationData? = null
                var tracking: TrackingModel? = null
                // Without a "notification" JSON string, the model is read from flat keys; any
                // "data" or "track" JSON below still overrides navData and tracking.
                if (processedDataMap["notification"].isNullOrEmpty()) {
                    val title = processedDataMap["title"]
                    val msg = processedDataMap["msg"]
                    var pid = processedDataMap.get("pid")
                    // A missing pid becomes "tab_2", and surrounding quotes are stripped, so
                    // "\"home\"" becomes home.
                    pid = (pid ?: "tab_2").trim('"')
                    val params = processedDataMap["params"]
                    val action = processedDataMap["action"]
                    // Missing or unparsable sticky, nid and exp fall back to false, 0 and 0L
                    // respectively.
                    val sticky = if (processedDataMap.containsKey("sticky")) processedDataMap["sticky"]?.toBoolean() ?: false else false
                    val image = processedDataMap["image"]
                    val nid = if (processedDataMap.containsKey("nid")) processedDataMap["nid"]?.toIntOrNull() ?: 0 else 0
                    val timeToLiveSecs = if (processedDataMap.containsKey("exp")) processedDataMap["exp"]?.toLongOrNull() ?: 0L else 0L
                    val oid = processedDataMap.get("oid")
                    tracking = TrackingModel()
                    tracking.utmSource = processedDataMap.get("utm_source")
                    tracking.utmCampaign = processedDataMap.get("utm_campaign")
                    tracking.utmMedium = processedDataMap.get("utm_medium")
                    notification = Notification(title, msg, image, sticky, nid, timeToLiveSecs)
                    navData = NavigationData(pid, params, action, oid)
                }
                // A "notification" JSON string replaces the Notification built from flat keys.
                val notiStr = processedDataMap["notification"]
                if (null != notiStr) {
                    val gson = Gson()
                    notification = gson.fromJson(notiStr, Notification::class.java)
                }
                val dataStr = processedDataMap["data"]
                if (null != dataStr) {
                    // optString returns an empty string for absent fields, so pid here is ""
                    // rather than null when missing.
                    val jsonObj = JSONObject(dataStr)
                    val pid = jsonObj.optString("pid")
                    val params = jsonObj.optString("params")
                    val action = jsonObj.optString("action")
                    val oid = jsonObj.optString("oid")
                    navData = NavigationData(pid, params, action, oid)
                }
                val trackStr = processedDataMap["track"]
                if (null != trackStr) {
                    val gson = Gson()
                    tracking = gson.fromJson(trackStr, TrackingModel::class.java)
                }
                val model = NotificationModel(navData, tracking, notification)

                // The delivery ping runs through WorkManager, so it is not tied to this service's
                // lifetime.
                val deliveryUrl = tracking?.deliveryUrl
                if (!deliveryUrl.isNullOrEmpty()) {
                    // Report the delivery to the tracking url in the background
                    val dataBuilder = androidx.work.Data.Builder()
                    dataBuilder.putString("url", deliveryUrl)
                    val inputData = dataBuilder.build()
                    // Now we carry out NotificationTracker work
                    val notificationTrackerWorkRequest =
                        OneTimeWorkRequest.Builder(NotificationTracker::class.java)
                            .setInputData(inputData)
                            .build()
                    WorkManager.getInstance(this).enqueue(notificationTrackerWorkRequest)
                }
                // Analytics and the delivery ping happen before the body check, so messages
                // dropped below are still reported.
                AppUtils.trackDraleVioNotification(
                    this, toEventJson(model)
                )

                // if notification body missing and not send from webengage, don't even try sending
                if (!isFromWebEngage(dataMap)) {
                    val temp = model.notification
                    // A non-WebEngage message with a null or empty body stops here and is neither
                    // stored nor shown.
                    if (null == temp || null == temp.body || temp.body.length <= 0) return
                }

                // pid falls back to "home" only when navigationData itself is null.
                val data = NotificationData(
                    model.notification?.title, model.notification?.body,
                    model.navigationData?.pid ?: "home",
                    model.navigationData?.params, model.notification?.image
                )
                // These ABHA page ids skip duplicate detection, database storage and WebEngage
                // routing, and are shown directly.
                if (data.pageId == "abha_requests_pending" || data.pageId == "abha_cc_records" || data.pageId == "abha_cc_link") {
                    // Directly send notification
                    EkaNotificationManager.sendNotification(this, model)
                } else {
                    val dao = AppDatabase.mutex.getDatabase().getNotificationDao()
                    // Notifications with the same content share this hash
                    val fields = arrayOf(data.title ?: "", data.msg ?: "", data.pageId, data.params ?: "")
                    // Summing field hash codes ignores field order, so swapping title and msg
                    // gives the same hash; Int addition wraps on overflow.
                    var hash = 0
                    try {
                        for (field in fields) hash += field.hashCode()
                    } catch (e: Exception) {
                    }
                    val duplicates = dao.getDuplicateNotification(hash)
                    // duplicates[0] is the newest match because the query sorts by id descending;
                    // a match stored yesterday gives days = 1 and the notification proceeds, while
                    // one stored today gives 0.
                    val days = if (duplicates.isNotEmpty()) {
                        ChronoUnit.DAYS.between(
                            Instant.ofEpochMilli(duplicates[0].timestamp).atZone(ZoneId.systemDefault()).toLocalDate(),
                            LocalDate.now()
                        )
                    } else {
                        0L
                    }
                    if (LogConfig.enabled) Log.d("log", "days = $days, duplicateNotifications = $duplicates")
                    // A notification already stored today is dropped, unless its action is "tele"
                    if (duplicates.isNotEmpty() && days <= 0) {
                        if (model.navigationData?.action != "tele") {
                            val json = toEventJson(model)
                            json.put("reason", "duplicate_notification")
                            // The discard is reported with reason "duplicate_notification" before
                            // returning, so nothing is stored or shown.
                            AppUtils.trackEvent(applicationContext, "notification_discarded", json)
                            return
                        }
                    }

                    // here to save notification to send to DB
                    AppDatabase.mutex.getDatabase().getNotificationDao()
                        .insertWithLimit(data)

                    // WebEngage messages are stored like the others but displayed by the WebEngage
                    // SDK.
                    if (isFromWebEngage(dataMap)) {
                        try {
                            // Sound plays only when the remote config flag "notifSound" is true;
                            // any playback error is ignored so display still proceeds.
                            if (FirebaseRemoteConfig.getInstance().getBoolean("notifSound")) {
                                val mp = MediaPlayer.create(this, R.raw.slow_spring_board)
                                // Releasing on completion frees the player, since no reference to
                                // it is kept.
                                mp.setOnCompletionListener { it.release() }
                                mp.start()
                            }
                        } catch (e: Exception) {
                            // Ignore
                        }
                        val instance = WebEngage.get()
                        // The raw dataMap, not the flattened one, is passed to WebEngage, and
                        // returning prevents a second display through EkaNotificationManager.
                        instance.receive(dataMap)
                        return
                    }

                    // Else use regular notification framework
                    EkaNotificationManager.sendNotification(this, model)
                }
            }
        } catch (e: java.lang.Exception) {
            // Any failure while handling the message is swallowed and is logged only when
            // LogConfig.enabled is set.
            if (LogConfig.enabled) Log.e(
                "log", "Exception in " +
                        "FcmNotificationService::onMessageReceived() = ", e
            )
        }
    }

    /**
     * Registers the new token with WebEngage, saves it in secure preferences and stores it as
     * "updatedFcm" on the app instance.
     */
    override fun onNewToken(token: String) {
        if (LogConfig.enabled) Log.d(TAG, "Notification token received")
        val instance = WebEngage.get()
        instance.setRegistrationID(token)
        // initialize must run before mInstance is read, since mInstance is force-unwrapped on the
        // next line.
        SecurePreferences.initialize(this)
        putPreferenceValue("FCM_REGISTRATION_TOKEN", token, SecurePreferences.mInstance!!)
        OrbiApp.instance.setValue("updatedFcm", token)
    }

    companion object {
        private const val TAG = "FirebaseService"
    }
}
