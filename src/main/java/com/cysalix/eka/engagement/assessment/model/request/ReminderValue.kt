/*
 * Reminder settings for a request, with endDate written as ed and frequencyId written as freq_id.
 */
package com.cysalix.eka.engagement.assessment.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a caller can set any subset of them.
 */
@Keep
data class ReminderValue(
    @SerializedName("ed")
    val endDate: String? = null,

    @SerializedName("freq_id")
    val frequencyId: String? = null,

    @SerializedName("freq")
    val frequency: String? = null,

    @SerializedName("time")
    val time: List<String>? = null
)
