/*
 * Bundles device and user metadata, a timestamp and an optional session id into one Gson request
 * body.
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InitRequest(
    @SerializedName("device_meta") val deviceMeta: DeviceMeta,
    @SerializedName("user_meta") val userMeta: UserMeta,
    @SerializedName("created_at_epoch") val createdAt: String,
    @SerializedName("sessionid") val sessionId: String?
) {
    /**
     * Not a constructor argument, so it stays null until assigned after creation.
     */
    @SerializedName("redirect_cta")
    var redirectCta: String? = null
}
