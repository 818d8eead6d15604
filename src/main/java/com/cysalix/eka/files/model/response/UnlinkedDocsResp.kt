package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The ids of the documents not yet linked to the ABHA. */
@Keep
@Parcelize
data class UnlinkedDocsResp(
    val unlinkedDocs: List<String>? = null
) : Parcelable
