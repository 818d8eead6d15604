/*
 * Describes one item by key, label and type string, with an optional list of choices.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Item(
    @SerializedName("key") val key: String,
    @SerializedName("label") val label: String,
    @SerializedName("type") val type: String,
    @SerializedName("choices") val choices: List<String>?
){
    override fun toString(): String {
        return "Item(key=$key, label=$label, type=$type, choices=$choices)"
    }
}
