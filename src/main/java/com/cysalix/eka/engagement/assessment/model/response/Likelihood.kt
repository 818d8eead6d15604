/*
 * Carries one likelihood result as text fields plus a list of explanation entries, read from JSON
 * and Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The likelihood value is kept as a string, symptom_desc is read into symptomDesc, and any field
 * may be null.
 */
@Keep
@Parcelize
data class Likelihood(

    @field:SerializedName("text")
    val text: String? = null,

    @field:SerializedName("likelihood")
    val likelihood: String? = null,

    @field:SerializedName("desc")
    val desc: String? = null,

    @field:SerializedName("symptom_desc")
    val symptomDesc: String? = null,

    @field:SerializedName("explain")
    val explain: List<Explain>? = null
) : Parcelable
