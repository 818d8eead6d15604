/*
 * Holds the PIN check payload. All three fields are non-null, and phrAddress is sent under the
 * health_id key.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyPinRequest(
    @SerializedName("pin")
    val pin: String,
    @SerializedName("health_id")
    val phrAddress: String,
    @SerializedName("scope")
    val scope: String
)
