package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request model to resolve a HIP for the given url and campaign
 */
@Keep
data class ResolveHipReq(
  @SerializedName("url")
  val url: String,
  @SerializedName("campaign")
  val campaign: String
)
