/*
 * Request body that sends docId under the JSON key related_id, alongside relation_type.
 */
package com.cysalix.belmevex.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddDoctorsRequest(
    @SerializedName("related_id")
    val docId: String?,
    @SerializedName("relation_type")
    val relationType: String?,
)
