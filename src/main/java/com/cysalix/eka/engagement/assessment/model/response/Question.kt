/*
 * Holds one assessment question read by Gson, with its options, component strings, call-to-action
 * data and icon, and passes between Android components as a Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Keep
@Parcelize
data class Question(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("tip")
    val tip: String?,
    @SerializedName("comp")
    val comp: String,
    @SerializedName("mandatory")
    val mandatory: Boolean,
    @SerializedName("resp")
    val resp:List<Option>? = null,
    @SerializedName("custom_comp")
    val customComp: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("page_ctas")
    val pageCta: PageCtas?,
    @SerializedName("details")
    val details: Map<String, @RawValue Any>?,
    @SerializedName("icon")
    val icon: String? = null
): Parcelable
