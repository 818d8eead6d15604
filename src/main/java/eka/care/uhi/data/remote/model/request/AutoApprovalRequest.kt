/*
 * Nullable, Parcelable auto-approval settings of information types, a from/to date pair and an
 * enabled flag; consentPin is the only var, so it can be set after construction.
 */
package eka.care.uhi.data.remote.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AutoApprovalRequest(
    @SerializedName("hi_types")
    val informationTypes: List<String>?,
    @SerializedName("to")
    val dateTo: String?,
    @SerializedName("from")
    val dateFrom: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("consent_pin")
    var consentPin: String?
) : Parcelable
