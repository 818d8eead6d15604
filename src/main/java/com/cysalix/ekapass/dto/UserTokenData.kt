/*
 * Holds user data that Gson parses from JSON using the short keys given in each SerializedName.
 * Every field is nullable, so a missing key leaves that property null.
 */
package com.cysalix.ekapass.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.monetize.pass.data.remote.dto.response.PP

@Keep
data class UserTokenData(
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("exp")
    val exp: Int?,
    @SerializedName("fn")
    val fn: String?,
    @SerializedName("gen")
    val gen: String?,
    @SerializedName("iat")
    val iat: Int?,
    @SerializedName("isP")
    val isP: Boolean?,
    @SerializedName("mob")
    val mob: String?,
    @SerializedName("oid")
    val oid: String?,
    @SerializedName("p")
    val p: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("pp")
    val pp: PP?
)
