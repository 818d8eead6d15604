/*
 * Wraps the Banner entries found under the JSON key "items". The list type itself is declared
 * non-null.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.tracking.StabilityConstant

@Keep
data class BannerModel(
    @SerializedName("items") val items: List<Banner>
) : StabilityConstant()
