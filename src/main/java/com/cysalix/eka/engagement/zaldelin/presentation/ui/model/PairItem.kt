/*
 * One key/value row for PairModel: the key string may be null, the value is a TextModel.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PairItem(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: TextModel
)
