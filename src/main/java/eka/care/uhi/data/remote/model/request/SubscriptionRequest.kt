package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @property phrAddress String
 * @property consentID String
 * @property hiuDetails HIUDetails
 * @property isApplicableForAllHips Boolean
 * @property includedSources List<IncludedSourcesDetails>?
 * @property reason String
 */
@Keep
data class SubscriptionRequest(
  @SerializedName("health_id")
  val phrAddress: String?,
  @SerializedName("id")
  val consentID: String?,
  @SerializedName("hiu")
  val hiuDetails: HIUDetails?,
  @SerializedName("is_applicable_for_all_hips")
  val isApplicableForAllHips: Boolean? = true,
  @SerializedName("included_sources")
  val includedSources: List<IncludedSourcesDetails>?,
  @SerializedName("reason")
  val reason: String?
)
