package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.cysalix.eka.base.model.MyFilePage

/** One document with its pages, its smart report and whom it is shared with. */
@Keep
data class MyDocument(
    val documentDate: String? = null,
    val files: List<MyFilePage>? = null,
    val filesCount: Int = 0,
    val welviTix: WelviTix? = null,
    val canDelete: Boolean = false,
    val sharedWith: List<String>? = null,
    val belmeVex: List<DoctorInfo?>? = null
)
