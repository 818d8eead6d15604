/*
 * Models a decoded server reply with transaction_id read into txnId; it has the same fields as
 * AbhaKycGenerateOtpResp but is a separate type.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ApiErrorResponse

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming the class, which Gson's reflective decoding
 * relies on.
 */
@Keep
@Parcelize
data class AbhaKycResendOtpResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("transaction_id")
    val txnId: String?,
) : ApiErrorResponse(), Parcelable
