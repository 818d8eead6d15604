/*
 * Gson data holder for one story entry, where the JSON keys "title" and "body" fill heading and
 * subHeading; @Keep stops shrinking from renaming or removing the class.
 */
package com.cysalix.eka.engagement.assessment.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoryModel (
    @SerializedName("url")
    val url :  String ,

    @SerializedName("time")
    val time :Float? ,

    @SerializedName("title")
    val heading: String? ,

    @SerializedName("body")
    val subHeading: String?
)
