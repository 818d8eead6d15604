package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The link that the Gmail sync page shares. */
@Keep
@Parcelize
data class GmailShare(
    val url: String? = null
) : Parcelable
