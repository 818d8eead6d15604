/*
 * Sends one health ID under health_id, and unlike the other request classes here it is non-null in
 * Kotlin.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HealthAvailabilityRequest(
    @SerializedName("health_id")
    val healthId : String
)
