/*
 * Holds one reading that Gson parses from JSON: a numeric or string value with an optional range,
 * a point in time or a time range, and result and test identifiers. Each field is nullable and
 * defaults to null.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GraphReadingData(
    @SerializedName("value")
    val value: Float? = null,
    @SerializedName("value_string")
    val valueString: String? = null,
    @SerializedName("value_range")
    val valueRange: ReadingRange? = null,
    @SerializedName("instant")
    val instant: Long? = null,
    @SerializedName("instant_range")
    val instantRange: InstantRange? = null,
    @SerializedName("result_id")
    val resultId: String? = null,
    @SerializedName("display_result")
    val displayResult: String? = null,
    @SerializedName("test_eka_id")
    val testEkaId: String? = null
) {
    /**
     * Prints all eight fields in declaration order, with absent values shown as null.
     */
    override fun toString(): String {
        return "GraphReadingData(value=$value, valueString=$valueString, valueRange=$valueRange, instant=$instant, instantRange=$instantRange, resultId=$resultId, displayResult=$displayResult, testEkaId=$testEkaId)"
    }
}
