/*
 * Holds one profile record that Gson parses from JSON, binding each property to its JSON key
 * through @SerializedName. Every property is nullable and defaults to null, except
 * isProfileSelected, which defaults to false.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AortaProfileResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("oid")
    val oid: String? = null,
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
    val mn: String? = null,
    @SerializedName("ln")
    val ln: String? = null,
    @SerializedName("fln")
    var fln: String? = null,
    @SerializedName("pic")
    val picture: String? = null,
    @SerializedName("at")
    val at: String? = null,
    @SerializedName("bloodgroup")
    val bloodGroup: String? = null,
    @SerializedName("selected")
    val selected: Boolean? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("as")
    val relation: String? = null,
    @SerializedName("pincode")
    val pincode: String? = null,
    @SerializedName("extras")
    val extras: Map<String, Any>? = null,
    @SerializedName("health-ids")
    var healthIDs: List<String>? = null,
    var isProfileSelected: Boolean? = false,
    var recordsVisibleProfileDesc: String? = null
)
