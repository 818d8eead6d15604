/*
 * Holds the app version, device id and FCM token, with the Gson JSON keys fixed by SerializedName.
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserMeta(
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("fcm_token") val fcmToken: String
)
