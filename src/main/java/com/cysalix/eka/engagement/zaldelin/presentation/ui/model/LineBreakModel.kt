package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.tracking.StabilityConstant

/**
 * Component that can be used to put a line break.
 */
@Keep
data class LineBreakModel(@SerializedName("size") val size: Int?) : StabilityConstant()
