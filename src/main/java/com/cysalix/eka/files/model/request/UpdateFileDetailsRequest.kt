package com.cysalix.eka.files.model.request

import androidx.annotation.Keep

/**
 * New details of a document: its name, folder, tags, labels, people, and whether it is starred or
 * archived; or, in the unlink form, the documents to unlink from it. Absent (null) fields are not sent.
 */
@Keep
data class UpdateFileDetailsRequest(
    val fileId: String? = null,
    val fileName: String? = null,
    val folderName: String? = null,
    val tags: List<String>? = null,
    val labels: List<String>? = null,
    val people: List<String>? = null,
    val starred: Boolean? = null,
    val archived: Boolean? = null,
    val docId: String? = null,
    val docDate: String? = null,
    val desc: String? = null,
    val orderMeds: List<String>? = null,
    val pageOrders: List<String>? = null,
    val unlinkDocIds: List<String>? = null,
    val update: Boolean? = null,
    val reexamAt: String? = null
)
