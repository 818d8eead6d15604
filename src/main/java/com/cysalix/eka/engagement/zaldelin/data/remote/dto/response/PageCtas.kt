/*
 * Maps up to four optional call-to-action buttons, under the keys primary, secondary, t_left and
 * t_right, straight into the presentation-layer ButtonModel. Any absent key deserializes as null.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel

@Keep
data class PageCtas(
    @SerializedName("primary") val primaryCta: ButtonModel?,
    @SerializedName("secondary") val secondaryCta: ButtonModel?,
    @SerializedName("t_left") val tLeftCta: ButtonModel?,
    @SerializedName("t_right") val tRightCta: ButtonModel?
)
