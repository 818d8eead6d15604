/*
 * Describes one included source with its health information types, purpose, HIP, categories and
 * period.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * hipDetails is typed Any and defaults to null, so callers may pass any object, and dateRange goes
 * out under period.
 */
@Keep
data class IncludedSourcesDetails(
    @SerializedName("hi_types")
    val hiTypes: List<String>?,
    @SerializedName("purpose")
    val purposeDetails: PurposeDetails?,
    @SerializedName("hip")
    val hipDetails: Any? = null,
    @SerializedName("categories")
    val categories: List<String>?,
    @SerializedName("period")
    val dateRange: DateRange?
)
