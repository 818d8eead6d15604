package com.cysalix.eka.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** What an upload returns: the new document's id and its files; code holds the HTTP status of a failed or empty answer. */
@Keep
@Parcelize
data class FileUploadResponse(
    val documentId: String? = null,
    val files: List<MyFilePage>? = null,
    var code: Int? = null,
    val errorString: String? = null
) : Parcelable
