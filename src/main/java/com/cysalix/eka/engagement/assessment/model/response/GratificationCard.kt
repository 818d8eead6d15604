/*
 * One card inside a Gratification, with label, title, icon, icon colour and optional Details, read
 * from JSON by Gson and passed as a Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GratificationCard(
    @SerializedName("label") val label: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("icon_c") val iconColor: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("details") val details: Details?
):Parcelable
{
    override fun toString(): String {
        return "GratificationCard(label=$label, title=$title, iconColor=$iconColor, icon=$icon, details=$details)"
    }
}
