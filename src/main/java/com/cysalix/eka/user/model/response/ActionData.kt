/*
 * Holds a title and a list of pointer strings read from JSON, and can be passed as a Parcelable.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActionData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("pointers")
    val pointers: List<String>?
) : Parcelable
