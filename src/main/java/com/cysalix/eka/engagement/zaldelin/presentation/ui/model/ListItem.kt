/*
 * One list row whose text is a required non-null TextModel, while its CTA may be null.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class ListItem(
    @SerializedName("text") val text: TextModel,
    @SerializedName("cta") val cta: CTA?
)
