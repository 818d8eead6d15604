/*
 * Holds the server's reply for a batch of documents, with display text, from and to values, a
 * count, patient profile data, name suggestions and the records synced to the current profile.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.ProfileInfo

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses; a missing
 * count therefore stays 0 and a missing create_profile stays false.
 */
@Keep
data class BatchDocsResponse(
    @SerializedName(value = "documents") val documents: List<DocumentDetails>? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "description") val description: String? = null,
    @SerializedName(value = "create_profile") val isCreateProfile: Boolean = false,
    @SerializedName(value = "from") val from: String? = null,
    @SerializedName(value = "to") val to: String? = null,
    @SerializedName(value = "count") val count: Int = 0,
    @SerializedName(value = "patient_info") val profileInfo: ProfileInfo? = null,
    @SerializedName(value = "name_suggestions") val nameSuggestions: List<RecordsByNameSuggestions>? = null,
    @SerializedName(value = "oid_not_movable") val oidNotMovable: String? = null,
    @SerializedName(value = "current_synced_records") val recordsCurrentProfile: RecordsCurrentProfileInfo? = null,
)
