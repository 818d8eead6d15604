/*
 * Gson request body sending the PHR address as health_id and the consent PIN as pin.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreatePinRequest(
    @SerializedName("health_id")
    val phrAddress: String,
    @SerializedName("pin")
    val consentPin: String
)
