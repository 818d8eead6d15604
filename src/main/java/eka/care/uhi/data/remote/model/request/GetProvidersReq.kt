/*
 * Wraps one health ID, which Gson writes under the JSON key health_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetProvidersReq(
    @SerializedName("health_id")
    val healthId: String?
)
