/*
 * Request body pairing a session_id with a hid; screen is sent as "EKA_LOGIN" unless the caller
 * passes another value.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ABHALoginCreateProfileReq(
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("hid")
    val healthId: String?,
    @SerializedName("screen")
    val screen: String? = "EKA_LOGIN"

)
