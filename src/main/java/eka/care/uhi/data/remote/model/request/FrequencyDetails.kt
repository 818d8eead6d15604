/*
 * Nullable frequency description: a unit string, an integer value and a repeat count, serialized
 * under unit, value and repeats.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FrequencyDetails(
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("value")
    val value: Int?,
    @SerializedName("repeats")
    val repeats: Int?
)
