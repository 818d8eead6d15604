/*
 * Request body shaped like SARequest but holding ResponseMultiGroup entries. It has no defaults,
 * so every argument must be passed, and stopInterview is a required non-null Boolean.
 */
package com.cysalix.eka.engagement.assessment.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SARequestMultiGroup(
    @SerializedName("is_anonymous")
    val isAnonymous: Boolean,
    @SerializedName("start_interview")
    val startInterview: Boolean,
    @SerializedName("response")
    val responses: List<ResponseMultiGroup>?,
    @SerializedName("stop_interview")
    val stopInterview: Boolean
)
