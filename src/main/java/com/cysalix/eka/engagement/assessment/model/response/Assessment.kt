/*
 * Gson-mapped item with a display name, description and CTA. All three are nullable, so a missing
 * JSON key leaves its property null.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class Assessment(
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cta")
    val cta: CTA?
)
