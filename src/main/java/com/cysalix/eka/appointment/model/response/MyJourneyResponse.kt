/*
 * Pairs upcoming visits with journey items; either list or any entry may be null.
 */
package com.cysalix.eka.appointment.model.response

import androidx.annotation.Keep

@Keep
data class MyJourneyResponse(
    val upcoming:List<UpcomingVisit?>?,
    val journey: List<JourneyItem?>?
)
