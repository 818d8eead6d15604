/*
 * Gson reads the list of health conditions under "condition_list" together with a status string.
 * Both may be null.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HealthRecordResponse(
    @SerializedName("condition_list")
    val healthConditions: List<HealthCondition>?,
    @SerializedName("status")
    val status: String?
)
