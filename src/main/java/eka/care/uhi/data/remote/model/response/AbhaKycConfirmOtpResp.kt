/*
 * Models a decoded server reply with a success flag and an abha_number string, plus the error,
 * code and action fields it overrides from ApiErrorResponse.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ApiErrorResponse

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON is left as null.
 */
@Keep
@Parcelize
data class AbhaKycConfirmOtpResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("abha_number")
    val abhaNumber: String?
) : ApiErrorResponse(), Parcelable
