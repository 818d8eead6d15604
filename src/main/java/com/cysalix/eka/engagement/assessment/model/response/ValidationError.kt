/*
 * Gson model holding an optional error string for the dob field.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidationError(

    @field:SerializedName("dob")
    val dob: String?
)
