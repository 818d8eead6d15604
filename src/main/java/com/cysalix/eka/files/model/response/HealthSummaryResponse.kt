package com.cysalix.eka.files.model.response

import androidx.annotation.Keep

/** The health page: the user's organ summary and key lab parameters, each with the texts shown when the user has none. */
@Keep
data class HealthSummaryResponse(
    val healthSummary: Section<UserHealthSummary>? = null,
    val labParams: Section<UserLabParams>? = null
) {
    @Keep
    data class Section<T>(
        val heading: String? = null,
        val subHeading: String? = null,
        val user: T? = null,
        val static: StaticText? = null
    )

    @Keep
    data class StaticText(
        val heading: String? = null,
        val text: String? = null
    )
}
