package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** What the Gmail sync sign-in page shows. */
@Keep
@Parcelize
data class GmailHomeContent(
    val title: String? = null,
    val body: String? = null,
    val image: String? = null,
    val syncedCount: String? = null,
    val description: String? = null,
    val contentItems: List<GmailHomeContentItem>? = null
) : Parcelable
