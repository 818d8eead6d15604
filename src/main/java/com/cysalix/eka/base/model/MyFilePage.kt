package com.cysalix.eka.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** One page (file) of a record: where its image is, and the text shared with it. */
@Keep
@Parcelize
data class MyFilePage(
    var assetUrl: String? = null,
    val fileMimeType: String? = null,
    val shareText: String? = null,
    val assetPath: String? = null,
    val contentType: String? = null
) : Parcelable
