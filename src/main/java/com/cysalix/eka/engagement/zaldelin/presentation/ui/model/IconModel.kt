/*
 * Holds an icon URL from the url JSON key, defaulting to empty text when constructed without
 * arguments.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.tracking.StabilityConstant

@Keep
data class IconModel(@SerializedName("url") val url: String? = "") : StabilityConstant()
