/*
 * Gson wrapper that posts an event batch under the "events" key.
 */
package com.solvaro.percept_android.utils

import com.google.gson.annotations.SerializedName

data class CaptureEventsRequest(
    @SerializedName("events") val events: List<PerceptEvent>,
)
