package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * No field has a default; each is nullable. fileSizeLimit maps String keys to SizeLimit.
 */
@Keep
data class FilesStaticDataResponse(
    @field:JsonFieldName("add_vitals_cta") val addVitalsCta: AddVitalsCta?,
    @field:JsonFieldName("file_size_limit") val fileSizeLimit: HashMap<String, SizeLimit>?,
    @field:JsonFieldName("document_filters") val documentFilters: List<Filter>?
)

/** One file type's upload limit in fileSizeLimit. */
@Keep
data class SizeLimit(@field:JsonFieldName("max_size") val maxSize: MaxSize?)
