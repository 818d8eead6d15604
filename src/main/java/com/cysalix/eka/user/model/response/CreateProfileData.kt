/*
 * Holds the payload of a profile-creation reply, as mapped by Gson: a required UserData profile
 * plus optional token strings. The new flag falls back to false only when the constructor is
 * called without it.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.UserData

@Keep
data class CreateProfileData(
    @SerializedName("firebase_token") val fbToken: String?,
    @SerializedName("profile") val profile: UserData,
    @SerializedName("sess") val sessionToken: String?,
    @SerializedName("refresh") val refresh: String?,
    @SerializedName("resJwt") val resJwt: String?,
    @SerializedName("new") val new: Boolean? = false
)
