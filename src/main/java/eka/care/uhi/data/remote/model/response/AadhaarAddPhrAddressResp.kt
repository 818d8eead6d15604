/*
 * Gson maps a JSON response onto this class: error, code and action override members declared by
 * ApiErrorResponse, and type, message, health_id and eka_profile carry the reply's own content.
 */
package eka.care.uhi.data.remote.model.response

import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

/**
 * Every field is nullable, so any key missing from the JSON leaves that field null.
 */
@Keep
data class AadhaarAddPhrAddressResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("message")
    val msg: String?,
    @SerializedName("health_id")
    val healthId: String?,
    @SerializedName("eka_profile")
    val profileData: AadhaarProfileData?
): ApiErrorResponse()
