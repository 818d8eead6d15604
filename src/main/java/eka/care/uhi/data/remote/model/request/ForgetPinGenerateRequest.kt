/*
 * Request body carrying only the PHR address, sent under health_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForgetPinGenerateRequest(
    @SerializedName("health_id")
    val phrAddress: String
)
