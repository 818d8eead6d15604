/*
 * Models a decoded server reply whose only payload is transaction_id, read into txnId, beside the
 * error, code and action fields from ApiErrorResponse.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ApiErrorResponse

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the reply can be passed in a Bundle.
 */
@Keep
@Parcelize
data class AbhaKycGenerateOtpResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("transaction_id")
    val txnId: String?,
) : ApiErrorResponse(), Parcelable
