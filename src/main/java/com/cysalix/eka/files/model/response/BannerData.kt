/*
 * Promotional banner entry that Gson maps from JSON, with every field optional, and that can also
 * travel in a Parcel. This class writes the parcel, and the shared creator reads it, so both must
 * use the same layout.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import eka.care.documents.data.db.model.CTAData
import app.auth.MultiParcelCreator

@Keep
data class BannerData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("img")
    val image: String? = null,
    @SerializedName("cta")
    val cta: CTAData? = null,
    @SerializedName("lottie_id")
    val lottie: String? = null,
    @SerializedName("color")
    val color: String? = null
) : Parcelable {
    companion object {
        // Shared creator; kind 6 reads a BannerData from the parcel
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BannerData> =
            MultiParcelCreator(6) as Parcelable.Creator<BannerData>
    }

    override fun describeContents(): Int = 0

    /**
     * Eight values are written in declaration order, so adding or reordering a field means
     * changing the reader to match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(category)
        parcel.writeString(image)
        // The nested call-to-action is written as a Parcelable, so, like the strings, it may be
        // null.
        parcel.writeParcelable(cta, flags)
        parcel.writeString(lottie)
        parcel.writeString(color)
    }
}
