package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class DocumentDetails(
    @field:JsonFieldName("document_id") val documentId: String? = null,
    @field:JsonFieldName("authorizer") val authorizer: String? = null,
    @field:JsonFieldName("patient_name") val patientName: String? = null,
    @field:JsonFieldName("document_date") var documentDate: String? = null,
    @field:JsonFieldName("document_type") val documentType: String? = null,
    @field:JsonFieldName("thumbnail") val thumbnail: String? = null,
    @field:JsonFieldName("files_count") val filesCount: Int = 0,
    @field:JsonFieldName("files") val files: List<FileDetails>? = null,
    @field:JsonFieldName("description") val description: String? = null,
    @field:JsonFieldName("can_delete") val canDelete: Boolean = false,
    @field:JsonFieldName("shareable") val isShareable: Boolean = false,
    @field:JsonFieldName("user_tags") val userTags: List<String>? = null,
    @field:JsonFieldName("derived_tags") val derivedTags: List<String>? = null,
    @field:JsonFieldName("smart_report") val welviTix: WelviTix? = null,
    var isSelected: Boolean = false
)
