/*
 * Gson wrapper pairing a numeric updated_at value with the list of explore entries.
 */
package com.cysalix.eka.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExploreEkaResponse(
    @SerializedName("updated_at") val updatedAt: Long?,
    @SerializedName("data") val data: List<ExploreEkaDto>
)
