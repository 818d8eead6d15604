/*
 * One status row inside an OrderStatusModel section, with a nullable icon string, title and
 * subtitle ("sub_title").
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusItem(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: TextModel?,
    @SerializedName("sub_title") val subTitle: TextModel?
)
