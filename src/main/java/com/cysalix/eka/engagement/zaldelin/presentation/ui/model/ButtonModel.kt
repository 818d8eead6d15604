/*
 * Describes a button read from JSON: a label value, optional left and right icons, a hide flag, a
 * CTA and a nested ButtonStyle.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import app.tracking.StabilityConstant

/**
 * Only value and style lack defaults, so Kotlin callers must pass both. The other fields fall back
 * to null.
 */
@Keep
data class ButtonModel(
    @SerializedName("value") val value: String?,
    @SerializedName("l_icon") val leftIcon: String? = null,
    @SerializedName("r_icon") val rightIcon: String? = null,
    @SerializedName("hide") val hide: Boolean? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("style") val style: ButtonStyle?
) : StabilityConstant() {

    /**
     * Type is a free-form string that defaults to "primary" when the constructor is not given one.
     */
    @Keep
    data class ButtonStyle(
        @SerializedName("type") val type: String? = "primary",
    )
}
