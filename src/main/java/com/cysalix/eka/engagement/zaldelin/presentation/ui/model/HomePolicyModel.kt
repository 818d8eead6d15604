/*
 * Carries untyped data; with no SerializedName, Gson uses the property name data.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import app.tracking.StabilityConstant

@Keep
data class HomePolicyModel(
    val data: Any?
) : StabilityConstant()
