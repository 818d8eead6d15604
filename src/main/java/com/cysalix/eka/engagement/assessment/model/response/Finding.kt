/*
 * Pairs an optional text with a list of string values from JSON, sent between Android components
 * as a Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Finding(
    @SerializedName("text") val text: String?,
    @SerializedName("values") val values: List<String>

):Parcelable{
    override fun toString(): String {
        return "Finding(text=$text, values=$values)"
    }
}
