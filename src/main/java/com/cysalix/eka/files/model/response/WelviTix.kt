package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The fields of a smart report, split into verified and unverified ones. */
@Keep
@Parcelize
data class WelviTix(
    val verified: List<WelviTixField>? = null,
    val unverified: List<WelviTixField>? = null
) : Parcelable
