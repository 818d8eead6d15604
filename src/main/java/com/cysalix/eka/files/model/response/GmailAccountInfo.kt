package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** A Gmail account offered for syncing records. */
@Keep
@Parcelize
data class GmailAccountInfo(
    val title: String? = null,
    val desc: String? = null,
    val image: String? = null,
    var isSelected: Boolean = false
) : Parcelable
