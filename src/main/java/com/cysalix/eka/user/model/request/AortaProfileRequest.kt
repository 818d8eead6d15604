/*
 * Carries profile fields sent as JSON, each property serialized under the key named in its
 * annotation, such as bloodGroup as bloodgroup.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only mobile has a default, null, so callers may leave it out.
 */
@Keep
data class AortaProfileRequest(
    @SerializedName("fn") val fn: String?,
    @SerializedName("ln") val ln: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("gen") val gen: String?,
    @SerializedName("bloodgroup") val bloodGroup: String?,
    @SerializedName("extras") val extras: Extras?,
    @SerializedName("mobile") val mobile: String? = null
)
