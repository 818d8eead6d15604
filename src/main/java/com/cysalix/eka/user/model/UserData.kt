/*
 * Maps a user record from Gson JSON, renaming short keys such as fn, gen, as and health-ids to
 * Kotlin fields. Only uuid and oid are non-null. fln, type, healthIDs and the two selection fields
 * are var, so they can change after parsing.
 */
package com.cysalix.eka.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.request.Extras

@Keep
data class UserData(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("oid")
    val oid: String,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("gen")
    val gen: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("fn")
    val fn: String? = null,
    @SerializedName("mn")
    val mn: String? = "",
    @SerializedName("ln")
    val ln: String? = "",
    @SerializedName(value = "fln")
    var fln: String? = null,
    @SerializedName("pic")
    val picture: String? = null,
    @SerializedName("at")
    val at: String? = null,
    @SerializedName("bloodgroup")
    val bloodGroup: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("as")
    val relation: String? = null,
    @SerializedName("pincode")
    val pincode: String? = null,
    @SerializedName("extras")
    val extras: Extras? = null,
    @SerializedName("health-ids")
    var healthIDs: List<String>? = null,
    var isProfileSelected: Boolean = false,
    var recordsVisibleProfileDesc: String? = null,
    @SerializedName("state")
    val state: String? = null
)
