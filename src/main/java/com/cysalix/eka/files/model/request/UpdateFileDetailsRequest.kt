package com.cysalix.eka.files.model.request

import androidx.annotation.Keep

/** New details of a document: its name, folder, tags, labels, people, and whether it is starred or archived. */
@Keep
data class UpdateFileDetailsRequest(
    val fileId: String,
    val fileName: String,
    val folderName: String,
    val tags: List<String>,
    val labels: List<String>,
    val people: List<String>,
    val starred: Boolean?,
    val archived: Boolean?
)
