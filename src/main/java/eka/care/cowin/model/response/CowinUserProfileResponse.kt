/*
 * Gson model for a user profile reply carrying only a success flag.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CowinUserProfileResponse(
    @SerializedName("success")
    val success: Boolean
)
