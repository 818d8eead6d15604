/*
 * Gson model for a page response's data object: page type, tracking info, and page, tab and
 * calendar details. It also carries page components and the PDF and ads flags.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * page_components stays an unparsed JsonElement, so any JSON shape is accepted here.
 */
@Keep
data class Data(
    @SerializedName("page_type") val pageType: String?,
    @SerializedName("track") val track: Track?,
    @SerializedName("page_details") val pageDetails: PageDetails?,
    @SerializedName("tab_details") val tabDetails: TabDetails?,
    @SerializedName("calendar_details") val calendarDetails: CalendarDetails?,
    @SerializedName("page_components") val components: JsonElement?,
    @SerializedName("generate_pdf") val generatePdf: Boolean? = false,
    @SerializedName("show_ads") val showAds:Boolean? = false
) {
    /**
     * Nested model for the track object; both refresh_token and event_id are nullable.
     */
    @Keep
    data class Track(
        @SerializedName("refresh_token") val refreshToken: Boolean?,
        @SerializedName("event_id") val eventId: String?
    )
}
