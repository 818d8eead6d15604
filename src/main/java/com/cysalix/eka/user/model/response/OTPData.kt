/*
 * Gson maps an OTP sign-in reply here: a Tokens object, the sess and refresh strings, the profile,
 * and flags such as has_more_profile.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.UserData

/**
 * If first_time_user is missing, isFirstTimeUser still comes out false.
 */
@Keep
data class OTPData(
    @SerializedName("firebase_token")val fbToken:String?,
    @SerializedName("tokens") val token: Tokens,
    @SerializedName("sess") val sessionToken:String,
    @SerializedName("refresh") val refresh:String,
    @SerializedName("new") val new:Boolean,
                   @SerializedName("has_more_profile") val hasMoreProfiles:Boolean,
                   @SerializedName("profile") val profile:UserData,
                   @SerializedName("first_time_user") val isFirstTimeUser:Boolean = false
)
