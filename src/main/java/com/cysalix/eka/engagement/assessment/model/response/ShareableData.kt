/*
 * Carries shareable content as a pdf string and a text, both nullable, and is Parcelable so it
 * fits in a Bundle.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShareableData(
    @SerializedName("pdf") val pdf: String? = null,
    @SerializedName("text") val text: String? = null,
) : Parcelable
