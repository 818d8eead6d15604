/*
 * Holds nullable from/to date strings that stay mutable after creation; no date format is checked
 * here.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DateRange(
    @SerializedName("from")
    var dateFrom: String?,
    @SerializedName("to")
    var dateTo: String?
)
