/*
 * Holds the response's "likelihood" list, read by Gson and passed between Android components as a
 * Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Prognosis(
    @SerializedName("likelihood")
    val likelihoods: List<Likelihood>? = null
): Parcelable
