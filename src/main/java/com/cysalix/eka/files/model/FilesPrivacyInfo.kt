/*
 * Holds an image, a title and a body, each nullable and without a default.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep

@Keep
data class FilesPrivacyInfo(
    val image: String?,
    val title: String?,
    val body: String?
)
