package com.cysalix.eka.files.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** A call to action of the records list: its action and parameters. */
@Keep
@Parcelize
data class MyFilesCta(
    val action: String? = null,
    val params: Map<String?, String?>? = null
) : Parcelable
