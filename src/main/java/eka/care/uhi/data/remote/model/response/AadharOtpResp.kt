/*
 * Holds a server reply that Gson fills from JSON, pairing the error fields inherited from
 * ApiErrorResponse with a transaction id, two nullable flags for whether an OTP or a PHR step is
 * required, and a nested HealthIdLinkingResponse profile.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import app.creators.ApiErrorResponse
import kotlinx.parcelize.Parcelize

/**
 * The error, code and action keys override ApiErrorResponse members, so the base type exposes
 * them; Parcelize writes the Parcel code, so HealthIdLinkingResponse must itself be parcelable.
 */
@Keep
@Parcelize
data class AadharOtpResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("txn_id") val txnId: String?,
    @SerializedName("is_otp_required") val isOtpRequired: Boolean?,
    @SerializedName("is_add_phr_required") val isAddPhrRequired: Boolean?,
    @SerializedName("profile") val profileInfo: HealthIdLinkingResponse?,
) : ApiErrorResponse(), Parcelable
