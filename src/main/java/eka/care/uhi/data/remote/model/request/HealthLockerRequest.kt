/*
 * Sends a PHR address, which Gson writes under the JSON key hid.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HealthLockerRequest(
    @SerializedName("hid")
    val phrAddress : String?
)
