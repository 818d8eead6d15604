/*
 * Authentication request body for a health ID; by default auth_method is MOBILE_OTP and
 * health_id_number is empty.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthInitRequest(
    @SerializedName("health_id")
    val healthId: String,
    @SerializedName("health_id_number")
    val healthIdNumber: String? = "",
    @SerializedName("auth_method")
    val authMethod: String = "MOBILE_OTP"
)
