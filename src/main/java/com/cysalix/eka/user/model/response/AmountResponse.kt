/*
 * Wraps a nullable coin count from the JSON key coins in a Parcelable object.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AmountResponse(
    @SerializedName("coins")
    val coins: Int?
) : Parcelable
