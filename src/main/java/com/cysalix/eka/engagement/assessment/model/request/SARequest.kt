/*
 * Request body that Gson serializes under the @SerializedName keys; Gson leaves out null
 * properties by default, so optional fields left at their null defaults produce no key at all.
 */
package com.cysalix.eka.engagement.assessment.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SARequest(
    @SerializedName("is_anonymous")
    val isAnonymous: Boolean,
    @SerializedName("start_interview")
    val startInterview: Boolean,
    @SerializedName("response")
    val responses: List<Response>? = null,
    @SerializedName("stop_interview")
    val stopInterview: Boolean? = null,
    @SerializedName("submit_interview")
    val submitInterview: Boolean? = null,
    @SerializedName("action")
    val action: String? = null
)
