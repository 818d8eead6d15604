/*
 * Gson model for one reading, carrying a raw and a display result, a date, a numeric value with
 * its string form, a ReadingRange and a display time. Every field is nullable and defaults to
 * null, so a key missing from the JSON stays null.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Latest constructor(
    @SerializedName("result")
    val result: String?=null,
    @SerializedName("display_result")
    val displayResult:String?=null,
    @SerializedName("date")
    val date: Long?=null,
    @SerializedName("val_string")
    val valStr: String?=null,
    @SerializedName("val")
    val value: Float?=null,
    @SerializedName("range")
    val range: ReadingRange?=null,
    @SerializedName("display_time")
    val time: String?=null
) {
    /**
     * Lists all seven fields in declaration order, with null printed for any missing value.
     */
    override fun toString(): String {
        return StringBuilder("Latest(result=").append(result)
            .append(", displayResult=").append(displayResult)
            .append(", date=").append(date)
            .append(", valStr=").append(valStr)
            .append(", value=").append(value)
            .append(", range=").append(range)
            .append(", time=").append(time)
            .append(')')
            .toString()
    }


}
