/*
 * Holds a labelled explanation with a description and an optional percentage, read from JSON by
 * Gson and passed between Android components as a Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Explain(
    @SerializedName("label") val label: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("percent") val percent: Float? = null
):Parcelable{
    /**
     * Lists every property in declaration order.
     */
    override fun toString(): String {
        return "Explain(label=$label, desc=$desc, percent=$percent)"
    }
}
