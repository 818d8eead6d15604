/*
 * Gson body for profile creation: each property serializes under the short key in its
 * @SerializedName, and @Keep stops shrinking from stripping or renaming the class.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only fn must always be given; isPatient defaults to true and email to null when omitted at
 * construction.
 */
@Keep
data class CreateProfilePayload(
    @SerializedName("fn") val fn: String,
    @SerializedName("dob") val dob: String?,
    @SerializedName("gen") val gen: String?,
    @SerializedName("is-p") val isPatient: Boolean = true,
    @SerializedName("bloodgroup") val bloodGroup: String?,
    @SerializedName("pic") val pic: String?,
    @SerializedName("as") val relation: String?,
    @SerializedName("pincode") val pincode: String?,
    @SerializedName("email") val email: String? = null
)
