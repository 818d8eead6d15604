/*
 * Body for ABHA creation carrying an Aadhaar number, transaction ID, OTP, mobile number and health
 * ID.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so callers set only the ones they need.
 */
@Keep
data class CreateABHAReq(
    @SerializedName("aadhaar")
    val aadhar: String? = null,
    @SerializedName("txn_id")
    val transactionId: String? = null,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("health_id")
    val healthId: String? = null
)
