package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.tracking.StabilityConstant

/**
 * Container for a list of image items.
 */
@Keep
data class ImagesModel(@SerializedName("items") val items: List<ImageItem>) : StabilityConstant()
