/*
 * Holds the login payload shared by both replies: the tokens, the user profile and whether the
 * account is new.
 */
package eka.care.uhi.data.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.UserData

/**
 * The false default for new only applies when this is built in Kotlin. Gson can leave it null when
 * the key is missing.
 */
@Keep
data class ABHALoginProfileData(
    @SerializedName("firebase_token")
    val fbToken: String?,
    @SerializedName("profile")
    val profile: UserData?,
    @SerializedName("sess")
    val sessionToken: String?,
    @SerializedName("refresh")
    val refresh: String?,
    @SerializedName("new")
    val new: Boolean? = false,
)
