/*
 * Pairs an earn type and a use type, read from the JSON keys earn and use.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * useType is declared non-null, while earnType may be null.
 */
@Keep
@Parcelize
data class ActionSubheading(
    @SerializedName("earn")
    val earnType: EarnType?,
    @SerializedName("use")
    val useType: UseType
) : Parcelable
