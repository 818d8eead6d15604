/*
 * Gson fills AadhaarOnboardingProfileData from a success flag, an ABHALoginProfileData payload and
 * an error object, and any absent key leaves its field null.
 */
package eka.care.uhi.data.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.Error

@Keep
data class AadhaarOnboardingProfileData(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: ABHALoginProfileData?,
    @SerializedName("error")
    val profile: Error?,

    )
