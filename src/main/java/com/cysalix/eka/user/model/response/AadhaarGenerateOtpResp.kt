/*
 * Maps error, code and action alongside transaction_id and mobile_number_hint; every field is
 * nullable, so any key absent from the JSON is left null.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AadhaarGenerateOtpResp(
    @SerializedName("error") val error: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("action") val errorAction: ErrorAction?,
    @SerializedName("transaction_id") val txnId: String?,
    @SerializedName("mobile_number_hint") val mobileNumberHint: String?,
) : Parcelable
