package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.tracking.StabilityConstant

/**
 * Container for a list of FeatureCardItem elements.
 */
@Keep
data class FeatureCardModel(
    @SerializedName("items") val items: List<FeatureCardItem>,
    @SerializedName("style") val style: CardStyle? = CardStyle(true)
): StabilityConstant()
