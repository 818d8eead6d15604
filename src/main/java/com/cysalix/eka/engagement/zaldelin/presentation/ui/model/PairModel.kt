/*
 * Gson-mapped card of key/value rows. Unlike ListModel, the items list itself may be null. Style
 * defaults to CardStyle(true) when a Kotlin caller omits it.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import app.tracking.StabilityConstant
import com.google.gson.annotations.SerializedName

@Keep
data class PairModel(
    @SerializedName("items") val items: List<PairItem>?,
    @SerializedName("style") val style: CardStyle? = CardStyle(true)
) : StabilityConstant()
