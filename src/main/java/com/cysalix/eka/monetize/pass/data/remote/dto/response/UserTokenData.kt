/*
 * All twelve fields are nullable, so any key absent from the JSON leaves its field null; "pp"
 * nests a PP object.
 */
package com.cysalix.eka.monetize.pass.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class UserTokenData(
    @Expose @SerializedName("dob") val dob: String?,
    @Expose @SerializedName("exp") val exp: Int?,
    @Expose @SerializedName("fn") val fn: String?,
    @Expose @SerializedName("gen") val gen: String?,
    @Expose @SerializedName("iat") val iat: Int?,
    @Expose @SerializedName("is-p") val isP: Boolean?,
    @Expose @SerializedName("mob") val mob: String?,
    @Expose @SerializedName("oid") val oid: String?,
    @Expose @SerializedName("p") val p: String?,
    @Expose @SerializedName("type") val type: Int?,
    @Expose @SerializedName("uuid") val uuid: String?,
    @Expose @SerializedName("pp") val pp: PP?
)
