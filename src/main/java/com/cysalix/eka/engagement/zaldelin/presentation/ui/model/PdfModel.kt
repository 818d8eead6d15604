/*
 * Card payload listing PDF entries; the "items" list is non-nullable and each entry is a PdfItem.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import app.tracking.StabilityConstant
import com.google.gson.annotations.SerializedName

@Keep
data class PdfModel(@SerializedName("items") val items: List<PdfItem>) : StabilityConstant()
