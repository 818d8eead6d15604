/*
 * Holds a call-to-action title; @Parcelize generates the Parcelable code so it can travel in a
 * Bundle.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Cta(
    @SerializedName("title") val title: String?,
) : Parcelable
