/*
 * Carries reminder defaults that Gson reads from JSON, including an optional calendar range.
 * Parcelize makes it Parcelable, so Android components can pass it along.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReminderDefaults(
    @SerializedName("time")
    val timeList: List<String>?,
    @SerializedName("freq_w")
    val freqW: List<Int>?,
    @SerializedName("freq_p")
    val freqP: String?,
    @SerializedName("freq_id")
    val freqId: String?,
    @SerializedName("freq_disabled")
    val freqDisabled: Boolean?,
    @SerializedName("cal_display_range")
    val calendarDisplayRange: CalendarDisplayRange?
) : Parcelable {
    @Keep
    @Parcelize
    data class CalendarDisplayRange(
        @SerializedName("ed")
        val endDate: String?,
        @SerializedName("sd")
        val startDate: String?
    ) : Parcelable
}
