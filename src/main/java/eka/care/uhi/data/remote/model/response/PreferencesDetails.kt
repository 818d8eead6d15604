/*
 * Holds consent preference settings parsed from JSON by Gson. Each property is bound to a
 * snake_case key through @SerializedName, and the class is Parcelable so it can be passed between
 * Android components.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so the object can be built even when the payload leaves keys out.
 */
@Keep
@Parcelize
data class PreferencesDetails(
    @SerializedName("hi_types")
    val informationTypes: List<HIDetails>?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("consent_pin_required")
    val requirePin: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("to")
    val dateTo: String?,
    @SerializedName("from")
    val dateFrom: String?,
    @SerializedName("allow_input_hi_types")
    val inputHiTypes: Boolean?,
    @SerializedName("allow_input_duration")
    val inputDuration: Boolean?,
    @SerializedName("allow_input_enabled")
    val inputEnabled: Boolean?,
) : Parcelable
