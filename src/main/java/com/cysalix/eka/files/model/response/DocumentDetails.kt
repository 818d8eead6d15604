/*
 * Holds one document record decoded by Gson, with its files, tags and permission flags;
 * SerializedName binds each JSON key to the backing field, so renaming a property leaves parsing
 * unchanged.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use;
 * keys missing from the JSON then keep defaults such as filesCount 0, and isSelected, lacking
 * SerializedName, maps under its own name.
 */
@Keep
data class DocumentDetails(
    @field:SerializedName("document_id") val documentId: String? = null,
    @field:SerializedName("authorizer") val authorizer: String? = null,
    @field:SerializedName("patient_name") val patientName: String? = null,
    @field:SerializedName("document_date") var documentDate: String? = null,
    @field:SerializedName("document_type") val documentType: String? = null,
    @field:SerializedName("thumbnail") val thumbnail: String? = null,
    @field:SerializedName("files_count") val filesCount: Int = 0,
    @field:SerializedName("files") val files: List<FileDetails>? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("can_delete") val canDelete: Boolean = false,
    @field:SerializedName("shareable") val isShareable: Boolean = false,
    @field:SerializedName("user_tags") val userTags: List<String>? = null,
    @field:SerializedName("derived_tags") val derivedTags: List<String>? = null,
    @field:SerializedName("smart_report") val welviTix: WelviTix? = null,
    var isSelected: Boolean = false
)
