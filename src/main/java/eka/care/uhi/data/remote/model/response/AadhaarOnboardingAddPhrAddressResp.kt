/*
 * Maps a JSON response with the shared error, code and action fields plus type, message, health_id
 * and a nested eka_profile object decoded as AadhaarOnboardingProfileData. Unlike the other
 * responses here it does not implement Parcelable, so it cannot be put into a Parcel or Bundle as
 * it stands.
 */
package eka.care.uhi.data.remote.model.response

import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class AadhaarOnboardingAddPhrAddressResp(
    @SerializedName(value = "error")
    override val error: String?,
    @SerializedName(value = "code")
    override val code: Int?,
    @SerializedName(value = "action")
    override val errorAction: ErrorAction?,
    @SerializedName(value = "type")
    val type: String?,
    @SerializedName(value = "message")
    val msg: String?,
    @SerializedName(value = "health_id")
    val healthId: String?,
    @SerializedName(value = "eka_profile")
    val profileData: AadhaarOnboardingProfileData?,
) : ApiErrorResponse()
