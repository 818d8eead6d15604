/*
 * Describes a notification subscription by information types, a date range and an enabled flag.
 */
package eka.care.uhi.data.remote.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets it pass between Android components; JSON keys to and from hold dateTo and
 * dateFrom.
 */
@Keep
@Parcelize
data class SubscribeNotificationsRequest(
  @SerializedName("hi_types")
  val informationTypes: List<String>?,
  @SerializedName("to")
  val dateTo: String?,
  @SerializedName("from")
  val dateFrom: String?,
  @SerializedName("enabled")
  val enabled: Boolean?,
) : Parcelable
