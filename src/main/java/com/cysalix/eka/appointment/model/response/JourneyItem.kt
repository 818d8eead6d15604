/*
 * Describes one journey entry with a required title and Group, plus optional subtitle, image, type
 * and CTA.
 */
package com.cysalix.eka.appointment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

/**
 * subTitleIcon and subTitleColor have no defaults, so Kotlin callers must pass them, while Gson
 * reads them from snake_case keys.
 */
@Keep
data class JourneyItem(
    val title: String, val subTitle: String? = null,
    @SerializedName("subtitle_icon")
    val subTitleIcon: String?,
    @SerializedName("subtitle_color")
    val subTitleColor: String?,
    val img: String? = null, val type: String? = null, val cta: CTA? = null, val group: Group
)
