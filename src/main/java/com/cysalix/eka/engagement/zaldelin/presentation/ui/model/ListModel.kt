/*
 * Gson-mapped card payload with a required list of ListItem entries and a nullable CardStyle that
 * defaults to CardStyle(true).
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import app.tracking.StabilityConstant
import com.google.gson.annotations.SerializedName

@Keep
data class ListModel(
    @SerializedName("items") val items: List<ListItem>,
    @SerializedName("style") val style: CardStyle? = CardStyle(true)
) : StabilityConstant()
