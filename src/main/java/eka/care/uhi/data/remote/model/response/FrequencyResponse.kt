/*
 * Parsed frequency with a unit, an integer value and a repeat count, each read from the JSON key
 * of the same name.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FrequencyResponse(
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("value")
    val value: Int?,
    @SerializedName("repeats")
    val repeats: Int?
) : Parcelable
