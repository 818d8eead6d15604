/*
 * Carries a PHR address and artefact ID list, serialized by Gson as health_id and ids.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RevokeAccessRequest (
  @SerializedName("health_id")
  val phrAddress : String?,
  @SerializedName("ids")
  val artefactIds : List<String>?
  )
