/*
 * Holds order status as sections parsed from "sections", each section an inner list of StatusItem
 * rows.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import app.tracking.StabilityConstant
import com.google.gson.annotations.SerializedName

@Keep
data class OrderStatusModel(
    @SerializedName("sections") val sections: List<List<StatusItem>>
) : StabilityConstant()
