/*
 * Gson-mapped response that carries a transaction id and a mobile number hint beside the
 * ApiErrorResponse error fields, with Parcelize generating its Parcelable code.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each primary-constructor property into the parcel, including the overridden
 * error, code and errorAction.
 */
@Keep
@Parcelize
data class AadhaarGenerateOtpResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("transaction_id")
    val txnId: String?,
    @SerializedName("mobile_number_hint")
    val mobileNumberHint: String?,
) : ApiErrorResponse(), Parcelable
