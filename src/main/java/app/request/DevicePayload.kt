/*
 * Describes a device for Gson, mapping Kotlin property names to JSON keys such as app-version and
 * fcm-id.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * appPlatform, appId and userHash have defaults, so Kotlin callers may omit them; osVersion is an
 * Int, and fcmId, fid, make and model may be null.
 */
data class DevicePayload(
    @SerializedName("did")
    val did: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("app-platform")
    val appPlatform: String = "android",
    @SerializedName("app-version")
    val appVersion: String,
    @SerializedName("app-id")
    val appId: String="",
    @SerializedName("os-version")
    val osVersion: Int,
    @SerializedName("user-hash")
    val userHash: String="",
    @SerializedName("fcm-id")
    val fcmId: String?,
    @SerializedName("fid")
    val fid: String?,
    @SerializedName("make")
    val make: String?,
    @SerializedName("model")
    val model: String?
)
