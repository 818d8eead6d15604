/*
 * Gson response for a slot listing: optional page title, redirect CTA, slot count and date range,
 * plus per-date details holding slots and filters.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

/**
 * data is typed non-null, yet Gson ignores Kotlin nullability, so a reply lacking "data" still
 * leaves it null at runtime.
 */
@Keep
data class SlotsDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: Data
) {


    @Keep
    data class Data(
        @SerializedName("page_title") val title: String?,
        @SerializedName("redirect_cta") val redirectCta: CTA?,
        @SerializedName("total_slots") val totalSlots: Int?,
        @SerializedName("date_range") val dateRange: List<Long>?,
        @SerializedName("date_details") val dateDetails: List<DateDetails>?
    ) {

        @Keep
        data class DateDetails(
            @SerializedName("dt_epoch") val epoch: Long?,
            @SerializedName("slots") val slots: List<Slot>,
            @SerializedName("filters") val filters: List<Filter>
        ) {

            /**
             * Each filter has optional icon and title text and integer rangeStart and rangeEnd
             * bounds.
             */
            @Keep
            data class Filter(
                @SerializedName("icon") val icon: String?,
                @SerializedName("title") val title: String?,
                @SerializedName("range_start") val rangeStart: Int,
                @SerializedName("range_end") val rangeEnd: Int,
            )
        }
    }
}
