/*
 * Describes a gratification block with title, disclaimer, a type string, a list of
 * GratificationCard and a Specialities object, all nullable, read by Gson and written into
 * Parcels.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Gratification(
    @SerializedName("title") val title: String?,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("cards") val cards: List<GratificationCard>?,
    @SerializedName("specialities") val specialities: Specialities?
):Parcelable{
    /**
     * Nested cards and specialities print through their own toString.
     */
    override fun toString(): String {
        return "Gratification(title=$title, disclaimer=$disclaimer, type=$type, cards=$cards, specialities=$specialities)"
    }
}
