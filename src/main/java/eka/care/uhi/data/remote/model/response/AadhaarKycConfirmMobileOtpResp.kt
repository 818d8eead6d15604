/*
 * Gson-mapped, Parcelable response holding a transaction id, skip state and ABHA number next to
 * the ApiErrorResponse error fields; each field is nullable, so a missing key yields null.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import kotlinx.parcelize.Parcelize

/**
 * Shares every field and JSON key with AadhaarKycConfirmOtpResp, so the same JSON body parses into
 * either class.
 */
@Keep
@Parcelize
data class AadhaarKycConfirmMobileOtpResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("transaction_id")
    val txnId: String?,
    @SerializedName("skip_state")
    val skipState: String?,
    @SerializedName("abha_number")
    val abhaNumber: String?,
) : ApiErrorResponse(), Parcelable
