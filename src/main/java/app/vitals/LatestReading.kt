/*
 * Holds one reading as Gson-mapped nullable strings: value, unit, time, and state and source
 * display details; Parcelable so it can be passed between Android components.
 */
package app.vitals

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatestReading(
    @SerializedName(value = "value")
    val value: String?,
    @SerializedName(value = "unit")
    val unit: String?,
    @SerializedName(value = "time")
    val time: String?,
    @SerializedName(value = "state_display")
    val stateDisplay: String?,
    @SerializedName(value = "state_bg_color")
    val stateBgColor: String?,
    @SerializedName(value = "state_text_color")
    val stateTextColor: String?,
    @SerializedName(value = "source_display")
    val sourceDisplay: String?,
    @SerializedName(value = "source_icon")
    val sourceIcon: String?
) : Parcelable
