/*
 * Gson maps the JSON keys title, desc and type onto these non-nullable fields of one option.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateABHAOptionsData (
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("type") val type: String
)
