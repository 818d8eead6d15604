package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.cysalix.eka.base.model.MyFilePage

/** A page of the user's documents, with the banners, the empty state and the secret locker's summary. */
@Keep
data class MyFileResponse(
    val documents: List<Document?>? = null,
    val lastEvaluatedKey: String? = null,
    val banners: List<BannerData>? = null,
    val recordsEmptyState: RecordsEmptyState? = null,
    val secretVault: SecretVaultData? = null,
    val labParameters: List<LabParameter>? = null,
    val draleVio: Any? = null
) {
    /** One document of the list. */
    @Keep
    data class Document(
        val documentId: String? = null,
        val authorizer: String? = null,
        val patientName: String? = null,
        var documentDate: String? = null,
        val documentType: String? = null,
        val latestDocumentType: String? = null,
        val thumbnail: String? = null,
        val thumbnailFile: MyFilePage? = null,
        val filesCount: Int = 0,
        val description: String? = null,
        val desc: String? = null,
        val fileType: String? = null,
        val userTags: List<String>? = null,
        val derivedTags: List<String>? = null,
        val searchMeta: SearchMeta? = null,
        val hasWelviTix: Boolean = false,
        val isAnalyzing: Boolean? = null,
        val postAnalyzerObservations: String? = null,
        val canDelete: Boolean = false,
        val isShareable: Boolean = false,
        val sharedWith: List<String>? = null,
        val isAbhaLinked: Boolean = false,
        val cta: MyFilesCta? = null,
        val orderMeds: Boolean? = null
    )
}
