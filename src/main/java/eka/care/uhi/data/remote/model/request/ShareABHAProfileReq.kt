/*
 * Bundles HIP identifiers, a health ID and a location into one Gson request body.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only locationData is required; the three IDs may be null.
 */
@Keep
data class ShareABHAProfileReq(
  @SerializedName("hip_code")
  val hipCode : String?,
  @SerializedName("hip_id")
  val hipId : String?,
  @SerializedName("health_id")
  val healthId : String?,
  @SerializedName("location")
  val locationData: LocationData
)
