/*
 * Decodes static settings: a vitals call-to-action, upload size limits keyed by string, and
 * document filters; any key absent from the JSON arrives as null.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilesStaticDataResponse(
    @field:SerializedName("add_vitals_cta") val addVitalsCta: AddVitalsCta?,
    @field:SerializedName("file_size_limit") val fileSizeLimit: HashMap<String, SizeLimit>?,
    @field:SerializedName("document_filters") val documentFilters: List<Filter>?
)

/** One file type's upload limit in fileSizeLimit. */
@Keep
data class SizeLimit(@field:SerializedName("max_size") val maxSize: MaxSize?)
