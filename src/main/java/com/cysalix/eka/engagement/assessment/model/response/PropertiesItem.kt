/*
 * Holds one property as a name and value string pair, read by Gson from "pg_name" and "pg_value",
 * and Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PropertiesItem(
    @SerializedName("pg_name")
    val pgName: String? = null,
    @SerializedName("pg_value")
    val pgValues: String? = null
): Parcelable
