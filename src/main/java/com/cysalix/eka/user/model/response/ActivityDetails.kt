/*
 * Carries an activity's title and name, both declared as non-null strings, read from JSON by Gson.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActivityDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("name")
    val name: String
) : Parcelable
