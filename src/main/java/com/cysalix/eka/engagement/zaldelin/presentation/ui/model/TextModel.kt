/*
 * Pairs a text value with its Style; when the JSON has no style key, the all-null Style default
 * stays.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import app.tracking.StabilityConstant
import com.google.gson.annotations.SerializedName

@Keep
data class TextModel(
    @SerializedName("style")
    val style: Style = Style(),
    @SerializedName("value")
    val value: String? = "",
) : StabilityConstant()
