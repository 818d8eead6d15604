/*
 * Parcelable Gson model of a numeric range read from the JSON keys low, high and average, each
 * nullable.
 */
package app.sync2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValueRange(
        @SerializedName("low")
        val low: Double?,

        @SerializedName("high")
        val high: Double?,

        @SerializedName("average")
        val average: Double?
) : Parcelable
